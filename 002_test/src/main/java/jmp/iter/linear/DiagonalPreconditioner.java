/*
 * Sets M to the diagonal of A by storing the reciprocals of A's diagonal entries, and applies M^-1
 * by scaling entry by entry. A must be square and an ElementalAccessMatrix.
 */
package jmp.iter.linear;

import jmp.DenseVector;
import jmp.ElementalAccessMatrix;
import jmp.Matrix;
import jmp.Vector;

/**
 * M = the diagonal of A.
 */
public class DiagonalPreconditioner implements Preconditioner {

    private double inverse[];

    public void setup(Matrix A) {
        inverse = new double[A.numRows()];
        for (int i = 0; i < inverse.length; i++)
            inverse[i] = 1.0 / ((ElementalAccessMatrix) A).getValue(i, i);
    }

    public void apply(Vector x, Vector y) {
        double xd[] = ((DenseVector) x).getData(), yd[] = ((DenseVector) y).getData();
        for (int i = 0; i < inverse.length; i++) yd[i] = inverse[i] * xd[i];
    }

    public void transApply(Vector x, Vector y) {
        // A diagonal matrix is its own transpose.
        apply(x, y);
    }
}
