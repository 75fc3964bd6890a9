package jmp.iter.linear;

import jmp.Matrix;
import jmp.Vector;

/**
 * A preconditioner M for a matrix A.
 */
public interface Preconditioner {

    /**
     * Builds M from A.
     */
    void setup(Matrix A);

    /**
     * y = M^-1 x
     */
    void apply(Vector x, Vector y);

    /**
     * y = M^-T x
     */
    void transApply(Vector x, Vector y);
}
