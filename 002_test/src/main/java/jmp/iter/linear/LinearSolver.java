/*
 * Base of the iterative solvers, where a subclass's solve uses the preconditioner M and the
 * stopping test iter. Both must be set before solve, or start fails on a null iter. start resets
 * iter and builds a fresh residual vector. nonzero guards each division a method makes.
 */
package jmp.iter.linear;

import jmp.BLAS;
import jmp.DenseVector;
import jmp.Matrix;
import jmp.State;
import jmp.Vector;

/**
 * An iterative solver of A x = b, preconditioned by M and stopped by iter.
 */
public abstract class LinearSolver {

    protected static final BLAS BLAS = State.BLAS;

    protected Preconditioner M;

    protected LinearIteration iter;

    public void setPreconditioner(Preconditioner M) {
        this.M = M;
    }

    public void setIteration(LinearIteration iter) {
        this.iter = iter;
    }

    /**
     * Solves A x = b from the initial guess x, and returns x.
     */
    public abstract Vector solve(Matrix A, Vector b, Vector x);

    /**
     * Starts the iteration for b and returns the residual b - A x.
     */
    protected Vector start(Matrix A, Vector b, Vector x) {
        iter.reset(b);
        Vector r = new DenseVector(b.size());
        residual(A, b, x, r);
        return r;
    }

    /**
     * r = b - A x
     */
    protected static void residual(Matrix A, Vector b, Vector x, Vector r) {
        BLAS.mult(A, x, r);
        // r holds A x at this point, so r = 1 b - 1 r leaves b - A x without a second vector.
        BLAS.axpby(1, b, -1, r);
    }

    /**
     * Returns d, or throws when it is zero or not a number: the method breaks down.
     */
    protected static double nonzero(double d) {
        if (d == 0 || Double.isNaN(d)) throw new ArithmeticException("Breakdown");
        return d;
    }
}
