/*
 * Fixes rows to false, so each column is a sorted sparse line. The two-argument form starts each
 * column with no room, and it grows on the first insert.
 */
package jmp;

/**
 * A sparse matrix stored by columns, each column a sparse array of its own, with room for nz
 * entries at first.
 */
public class SparseColumnMatrix extends AbstractSparseMatrix {

    public SparseColumnMatrix(int n, int m) {
        this(n, m, 0);
    }

    public SparseColumnMatrix(int n, int m, int nz) {
        super(n, m, nz, false);
    }
}
