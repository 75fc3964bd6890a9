/*
 * Extends Matrix with access by entry and by block. AbstractMatrix carries out the block calls as
 * loops over every (row[k], column[l]) pair with values[k][l].
 */
package jmp;

/**
 * A matrix whose entries are set, added to and read one by one or in blocks. A block is given by
 * its row and column indices, and its values by row.
 */
public interface ElementalAccessMatrix extends Matrix {

    void setValue(int i, int j, double value);

    void setValues(int[] row, int[] column, double[][] values);

    void addValue(int i, int j, double value);

    void addValues(int[] row, int[] column, double[][] values);

    double getValue(int i, int j);

    /**
     * The result has row.length rows of column.length values.
     */
    double[][] getValues(int[] row, int[] column);
}
