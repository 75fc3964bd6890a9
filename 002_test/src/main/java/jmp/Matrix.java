/*
 * Exposes only the dimensions; BLAS casts to AbstractMatrix for the data.
 */
package jmp;

/**
 * A matrix of doubles.
 */
public interface Matrix {

    int numRows();

    int numColumns();
}
