/*
 * Fixes rows to true, so each row is a sorted sparse line; ILU reads and edits its rows through
 * the live arrays.
 */
package jmp;

/**
 * A sparse matrix stored by rows, each row a sparse array of its own, with room for nz
 * entries at first.
 */
public class SparseRowMatrix extends AbstractSparseMatrix {

    public SparseRowMatrix(int n, int m) {
        this(n, m, 0);
    }

    public SparseRowMatrix(int n, int m, int nz) {
        super(n, m, nz, true);
    }
}
