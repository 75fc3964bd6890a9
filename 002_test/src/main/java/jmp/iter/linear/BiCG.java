/*
 * Solves A x = b in place from the given x. It keeps a shadow residual rt updated through A^T and
 * M's transApply, and returns x once iter accepts the norm of r.
 */
package jmp.iter.linear;

import jmp.DenseVector;
import jmp.Matrix;
import jmp.Vector;

/**
 * Preconditioned biconjugate gradients.
 */
public class BiCG extends LinearSolver {

    public Vector solve(Matrix A, Vector b, Vector x) {
        int n = b.size();
        Vector r = start(A, b, x);
        Vector rt = new DenseVector(n), z = new DenseVector(n), zt = new DenseVector(n);
        Vector p = new DenseVector(n), pt = new DenseVector(n);
        Vector q = new DenseVector(n), qt = new DenseVector(n);
        BLAS.copy(r, rt);
        // A rho of 0 marks the first pass: beta is then 0, so p and pt start as z and zt, their
        // zero start values dropping out.
        double rho = 0;
        do {
            M.apply(r, z);
            M.transApply(rt, zt);
            double previous = rho;
            rho = nonzero(BLAS.dot(z, rt));
            double beta = previous == 0 ? 0 : rho / previous;
            BLAS.axpby(1, z, beta, p);
            BLAS.axpby(1, zt, beta, pt);
            BLAS.mult(A, p, q);
            BLAS.transMult(A, pt, qt);
            // alpha makes the new r orthogonal to pt and the new rt orthogonal to p.
            double alpha = rho / nonzero(BLAS.dot(pt, q));
            BLAS.axpby(alpha, p, 1, x);
            BLAS.axpby(-alpha, q, 1, r);
            BLAS.axpby(-alpha, qt, 1, rt);
        } while (!iter.converged(BLAS.norm2(r)));
        return x;
    }
}
