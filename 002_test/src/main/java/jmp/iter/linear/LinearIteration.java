package jmp.iter.linear;

import jmp.Vector;

/**
 * Decides when an iterative solver stops.
 */
public interface LinearIteration {

    /**
     * Starts the count for a system with the right-hand side b.
     */
    void reset(Vector b);

    /**
     * Counts an iteration and tells whether a residual of norm r meets the criterion. Throws an
     * unchecked exception when r diverges or the iterations run out.
     */
    boolean converged(double r);
}
