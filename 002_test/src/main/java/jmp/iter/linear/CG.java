/*
 * Solves A x = b in place by preconditioned conjugate gradients, updating x and r each pass until
 * iter accepts the norm of r.
 */
package jmp.iter.linear;

import jmp.DenseVector;
import jmp.Matrix;
import jmp.Vector;

/**
 * Preconditioned conjugate gradients.
 */
public class CG extends LinearSolver {

    public Vector solve(Matrix A, Vector b, Vector x) {
        int n = b.size();
        Vector r = start(A, b, x);
        Vector z = new DenseVector(n), p = new DenseVector(n), q = new DenseVector(n);
        double rho = 0;
        do {
            M.apply(r, z);
            double previous = rho;
            rho = nonzero(BLAS.dot(r, z));
            // A previous of 0 marks the first pass, so p becomes z; afterwards beta = rho /
            // previous.
            BLAS.axpby(1, z, previous == 0 ? 0 : rho / previous, p);
            BLAS.mult(A, p, q);
            // alpha makes the new r orthogonal to p.
            double alpha = rho / nonzero(BLAS.dot(p, q));
            BLAS.axpby(alpha, p, 1, x);
            BLAS.axpby(-alpha, q, 1, r);
        } while (!iter.converged(BLAS.norm2(r)));
        return x;
    }
}
