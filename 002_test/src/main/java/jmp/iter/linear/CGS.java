/*
 * Solves A x = b in place by conjugate gradients squared. Each pass uses two products with A and
 * two applications of M, and the shadow rt stays fixed at the first residual.
 */
package jmp.iter.linear;

import jmp.DenseVector;
import jmp.Matrix;
import jmp.Vector;

/**
 * Preconditioned conjugate gradients squared.
 */
public class CGS extends LinearSolver {

    public Vector solve(Matrix A, Vector b, Vector x) {
        int n = b.size();
        Vector r = start(A, b, x);
        Vector rt = new DenseVector(n), u = new DenseVector(n), p = new DenseVector(n);
        Vector q = new DenseVector(n), t = new DenseVector(n), v = new DenseVector(n);
        BLAS.copy(r, rt);
        double rho = 0;
        do {
            double previous = rho;
            rho = nonzero(BLAS.dot(rt, r));
            // A rho of 0 marks the first pass: beta is 0, so u and p both become r.
            double beta = previous == 0 ? 0 : rho / previous;
            // u = r + beta q, p = u + beta (q + beta p)
            BLAS.copy(r, u);
            BLAS.axpby(beta, q, 1, u);
            BLAS.axpby(1, q, beta, p);
            BLAS.axpby(1, u, beta, p);
            M.apply(p, t);
            BLAS.mult(A, t, v);
            double alpha = rho / nonzero(BLAS.dot(rt, v));
            // q = u - alpha v, then x and r move along M^-1 (u + q)
            BLAS.copy(u, q);
            BLAS.axpby(-alpha, v, 1, q);
            // u becomes u + q, the combined direction that x and r move along.
            BLAS.axpby(1, q, 1, u);
            M.apply(u, t);
            BLAS.axpby(alpha, t, 1, x);
            // r is updated by A M^-1 (u + q) itself, not recomputed from b.
            BLAS.mult(A, t, v);
            BLAS.axpby(-alpha, v, 1, r);
        } while (!iter.converged(BLAS.norm2(r)));
        return x;
    }
}
