/*
 * Solves A x = b in place, alternating a biconjugate step along p with a one-dimensional
 * minimizing step along t. Each half step tests the residual, so it may return midway through a
 * pass.
 */
package jmp.iter.linear;

import jmp.DenseVector;
import jmp.Matrix;
import jmp.Vector;

/**
 * Preconditioned biconjugate gradients stabilized.
 */
public class BiCGstab extends LinearSolver {

    public Vector solve(Matrix A, Vector b, Vector x) {
        int n = b.size();
        Vector r = start(A, b, x);
        Vector rt = new DenseVector(n), p = new DenseVector(n), v = new DenseVector(n);
        Vector ph = new DenseVector(n), sh = new DenseVector(n), t = new DenseVector(n);
        BLAS.copy(r, rt);
        // On the first pass, previous is 0, so beta is 0 and p becomes r; v still holds zeros, so
        // the omega term adds nothing.
        double rho = 0, alpha = 0, omega = 0;
        for (;;) {
            double previous = rho;
            rho = nonzero(BLAS.dot(rt, r));
            double beta = previous == 0 ? 0 : rho / previous * alpha / omega;
            // p = r + beta (p - omega v)
            BLAS.axpby(-omega, v, 1, p);
            BLAS.axpby(1, r, beta, p);
            M.apply(p, ph);
            BLAS.mult(A, ph, v);
            alpha = rho / nonzero(BLAS.dot(rt, v));
            // r becomes s = r - alpha v, which may meet the criterion already: each half step
            // counts as an iteration.
            BLAS.axpby(-alpha, v, 1, r);
            BLAS.axpby(alpha, ph, 1, x);
            if (iter.converged(BLAS.norm2(r))) return x;
            M.apply(r, sh);
            BLAS.mult(A, sh, t);
            // omega = (t, s) / (t, t) minimizes ||s - omega t||. For example, t = (1, 0) and s =
            // (2, 3) give omega = 2.
            omega = nonzero(BLAS.dot(t, r) / BLAS.dot(t, t));
            BLAS.axpby(omega, sh, 1, x);
            BLAS.axpby(-omega, t, 1, r);
            if (iter.converged(BLAS.norm2(r))) return x;
        }
    }
}
