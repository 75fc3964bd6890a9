/*
 * Fixes rows to false, so start locates each column and the binary search runs on row indices.
 */
package jmp;

/**
 * A sparse matrix in compressed column storage, with room for nz entries in each column at
 * first.
 */
public class SparseColumnRowMatrix extends AbstractCompressedMatrix {

    public SparseColumnRowMatrix(int n, int m, int nz) {
        super(n, m, nz, false);
    }
}
