/*
 * Solves A x = b by quasi-minimal residual using two Lanczos sequences: one driven by A and M^-1,
 * the other by A^T and M^-T. So A needs both mult and transMult, and M needs both apply and
 * transApply. Each pass moves x by d and the residual r by s, where s = A d. r therefore stays b -
 * A x with no extra product, and iter tests its norm. Any zero or NaN scale throws through
 * nonzero.
 */
package jmp.iter.linear;

import jmp.DenseVector;
import jmp.Matrix;
import jmp.Vector;

/**
 * Quasi-minimal residual, preconditioned from the left by M.
 */
public class QMR extends LinearSolver {

    public Vector solve(Matrix A, Vector b, Vector x) {
        int n = b.size();
        Vector r = start(A, b, x);
        Vector v = new DenseVector(n), w = new DenseVector(n), y = new DenseVector(n);
        Vector zt = new DenseVector(n), p = new DenseVector(n), q = new DenseVector(n);
        Vector pt = new DenseVector(n), d = new DenseVector(n), s = new DenseVector(n);
        BLAS.copy(r, v);
        BLAS.copy(r, w);
        M.apply(v, y);
        double rho = BLAS.norm2(y), xi = BLAS.norm2(w);
        double gamma = 1, eta = -1, theta = 0, epsilon = 0;
        do {
            // v, y and w are scaled to unit length; z is w itself.
            nonzero(rho);
            nonzero(xi);
            BLAS.axpby(1 / rho, v, 0, v);
            BLAS.axpby(1 / rho, y, 0, y);
            BLAS.axpby(1 / xi, w, 0, w);
            double delta = nonzero(BLAS.dot(w, y));
            M.transApply(w, zt);
            // On the first pass epsilon is 0, so p and q start as y and zt instead of dividing by
            // zero.
            BLAS.axpby(1, y, epsilon == 0 ? 0 : -xi * delta / epsilon, p);
            BLAS.axpby(1, zt, epsilon == 0 ? 0 : -rho * delta / epsilon, q);
            BLAS.mult(A, p, pt);
            epsilon = nonzero(BLAS.dot(q, pt));
            double beta = nonzero(epsilon / delta);
            BLAS.axpby(1, pt, -beta, v);
            M.apply(v, y);
            double rho1 = BLAS.norm2(y);
            BLAS.transMult(A, q, zt);
            BLAS.axpby(1, zt, -beta, w);
            xi = BLAS.norm2(w);
            double theta0 = theta, gamma0 = gamma;
            theta = rho1 / (gamma0 * Math.abs(beta));
            gamma = nonzero(1 / Math.sqrt(1 + theta * theta));
            eta = -eta * rho * gamma * gamma / (beta * gamma0 * gamma0);
            double f = (theta0 * gamma) * (theta0 * gamma);
            BLAS.axpby(eta, p, f, d);
            BLAS.axpby(eta, pt, f, s);
            // On the first pass theta0 = 0, so f is 0 and the updates reduce to d = eta p and s =
            // eta A p.
            BLAS.axpby(1, d, 1, x);
            BLAS.axpby(-1, s, 1, r);
            rho = rho1;
        } while (!iter.converged(BLAS.norm2(r)));
        return x;
    }
}
