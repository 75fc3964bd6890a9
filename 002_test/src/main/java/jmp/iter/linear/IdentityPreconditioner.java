/*
 * Preconditioner with M = I: setup keeps nothing, and both solves copy x into y, since I^-1 and
 * I^-T are both I.
 */
package jmp.iter.linear;

import jmp.Matrix;
import jmp.State;
import jmp.Vector;

/**
 * M = I: no preconditioning.
 */
public class IdentityPreconditioner implements Preconditioner {

    public void setup(Matrix A) {
    }

    public void apply(Vector x, Vector y) {
        State.BLAS.copy(x, y);
    }

    public void transApply(Vector x, Vector y) {
        State.BLAS.copy(x, y);
    }
}
