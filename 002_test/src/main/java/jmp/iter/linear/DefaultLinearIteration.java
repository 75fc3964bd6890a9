/*
 * Counts the steps of one solve. reset records ||b|| and clears the count. Each converged call
 * accepts r, throws ArithmeticException on divergence or once maxIter is reached, or counts one
 * more step.
 */
package jmp.iter.linear;

import jmp.State;
import jmp.Vector;

/**
 * Converged when ||r|| <= max(rtol ||b||, atol); diverged when ||r|| > dtol ||b||.
 */
public class DefaultLinearIteration implements LinearIteration {

    private double rtol, atol, dtol, bnorm;

    private int maxIter, iter;

    public void setParameters(double rtol, double atol, double dtol, int maxIter) {
        this.rtol = rtol;
        this.atol = atol;
        this.dtol = dtol;
        this.maxIter = maxIter;
    }

    public void reset(Vector b) {
        // Must come before converged. With bnorm still 0, any positive residual fails the dtol
        // test.
        bnorm = State.BLAS.norm2(b);
        iter = 0;
    }

    public boolean converged(double r) {
        // Example: rtol 1e-6 and ||b|| = 100 give a threshold of max(1e-4, atol).
        if (r <= Math.max(rtol * bnorm, atol)) return true;
        // The negated test catches a residual that is not a number too.
        if (!(r <= dtol * bnorm)) throw new ArithmeticException("Diverged, residual " + r);
        // The count rises before the comparison, so with maxIter 3 the third unaccepted residual
        // throws.
        if (++iter >= maxIter) throw new ArithmeticException("No convergence in " + maxIter + " iterations");
        return false;
    }
}
