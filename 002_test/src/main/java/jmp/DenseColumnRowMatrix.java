/*
 * Fixes rows to false, so entry (i, j) is kept at j * n + i.
 */
package jmp;

/**
 * A dense matrix stored in one array, column after column.
 */
public class DenseColumnRowMatrix extends AbstractPackedMatrix {

    public DenseColumnRowMatrix(int n, int m) {
        super(n, m, false);
    }
}
