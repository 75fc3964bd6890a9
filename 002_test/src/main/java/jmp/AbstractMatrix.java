/*
 * Maps the public (i, j) calls onto the major/minor get and put of each layout, swapping the
 * indices when rows is false. It builds the matrix-vector product and the dense copy on forEach
 * alone. A subclass only has to store entries, read them, zero them and list them by part.
 */
package jmp;

/**
 * The base of the storage formats. A format stored by rows keeps each entry (i, j) at major index
 * a = i and minor index b = j; one stored by columns swaps them, so that both orientations share
 * the code of a layout.
 */
abstract class AbstractMatrix implements ElementalAccessMatrix {

    /**
     * Receives the stored entries of a matrix, by major and minor index.
     */
    interface Entries {
        void entry(int a, int b, double value);
    }

    private final int numRows, numColumns;

    /**
     * True means row i is the major line; false means column j is.
     */
    final boolean rows;

    AbstractMatrix(int n, int m, boolean rows) {
        numRows = n;
        numColumns = m;
        this.rows = rows;
    }

    public int numRows() {
        return numRows;
    }

    public int numColumns() {
        return numColumns;
    }

    /**
     * The number of lines a layout stores, each holding minors() places.
     */
    int majors() {
        return rows ? numRows : numColumns;
    }

    int minors() {
        return rows ? numColumns : numRows;
    }

    /**
     * Takes the major index first; getValue and putValue turn (i, j) into that order.
     */
    abstract double get(int a, int b);

    /**
     * Sets the entry (a, b) to value, or adds value to it.
     */
    abstract void put(int a, int b, double value, boolean add);

    abstract void zero();

    /**
     * Hands the stored entries of one part, out of parts, to e. The parts together hold every
     * entry once, and each can be read by a thread of its own.
     */
    abstract void forEach(int part, int parts, Entries e);

    public double getValue(int i, int j) {
        return rows ? get(i, j) : get(j, i);
    }

    /**
     * values[k][l] is the entry at (row[k], column[l]). Indices may repeat, and absent sparse
     * entries read as 0.
     */
    public double[][] getValues(int[] row, int[] column) {
        double values[][] = new double[row.length][column.length];
        for (int k = 0; k < row.length; k++)
            for (int l = 0; l < column.length; l++) values[k][l] = getValue(row[k], column[l]);
        return values;
    }

    public void setValue(int i, int j, double value) {
        putValue(i, j, value, false);
    }

    public void setValues(int[] row, int[] column, double[][] values) {
        putValues(row, column, values, false);
    }

    public void addValue(int i, int j, double value) {
        putValue(i, j, value, true);
    }

    public void addValues(int[] row, int[] column, double[][] values) {
        putValues(row, column, values, true);
    }

    private void putValue(int i, int j, double value, boolean add) {
        if (rows) put(i, j, value, add);
        else put(j, i, value, add);
    }

    /**
     * Works through the block row by row. With add, repeated index pairs accumulate; with set, the
     * last pair given wins.
     */
    private void putValues(int[] row, int[] column, double[][] values, boolean add) {
        for (int k = 0; k < row.length; k++)
            for (int l = 0; l < column.length; l++) putValue(row[k], column[l], values[k][l], add);
    }

    /**
     * Adds to y the product of the entries of one part with x: A x, or A^T x when trans is set.
     */
    void multAdd(final double[] x, final double[] y, boolean trans, int part, int parts) {
        // Stored by rows and not transposed, or by columns and transposed, the major index is the
        // index into y.
        final boolean major = rows != trans;
        // Only adds to y, so the caller must clear it first, as BLAS.product does for the calling
        // thread's part.
        forEach(part, parts, (a, b, value) -> {
            if (major) y[a] += value * x[b];
            else y[b] += value * x[a];
        });
    }

    double[][] toArray() {
        // Places that forEach never reports stay 0, which is how sparse layouts expand to a full
        // array.
        final double array[][] = new double[numRows][numColumns];
        forEach(0, 1, (a, b, value) -> {
            if (rows) array[a][b] = value;
            else array[b][a] = value;
        });
        return array;
    }
}
