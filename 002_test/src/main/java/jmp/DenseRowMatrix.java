/*
 * Fixes rows to true, so each row is held as an array of m doubles.
 */
package jmp;

/**
 * A dense matrix stored by rows, each row an array of its own.
 */
public class DenseRowMatrix extends AbstractDenseMatrix {

    public DenseRowMatrix(int n, int m) {
        super(n, m, true);
    }
}
