/*
 * Fixes rows to false, so column j is major and is held as an array of n doubles.
 */
package jmp;

/**
 * A dense matrix stored by columns, each column an array of its own.
 */
public class DenseColumnMatrix extends AbstractDenseMatrix {

    public DenseColumnMatrix(int n, int m) {
        super(n, m, false);
    }
}
