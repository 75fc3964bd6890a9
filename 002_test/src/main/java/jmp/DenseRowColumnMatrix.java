/*
 * Fixes rows to true, so entry (i, j) is kept at i * m + j.
 */
package jmp;

/**
 * A dense matrix stored in one array, row after row.
 */
public class DenseRowColumnMatrix extends AbstractPackedMatrix {

    public DenseRowColumnMatrix(int n, int m) {
        super(n, m, true);
    }
}
