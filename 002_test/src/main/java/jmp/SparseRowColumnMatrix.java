/*
 * Fixes rows to true, so start locates each row and the binary search runs on column indices.
 */
package jmp;

/**
 * A sparse matrix in compressed row storage, with room for nz entries in each row at first.
 */
public class SparseRowColumnMatrix extends AbstractCompressedMatrix {

    public SparseRowColumnMatrix(int n, int m, int nz) {
        super(n, m, nz, true);
    }
}
