/*
 * Holds a fixed-length array of doubles that BLAS and the solvers read and write directly through
 * getData. Changes made there and through setValue or addValue act on the same data.
 */
package jmp;

/**
 * A vector stored in one array.
 */
public class DenseVector implements ElementalAccessVector {

    private final double data[];

    public DenseVector(int n) {
        // Every entry starts at 0; the solvers rely on this for their first direction vectors.
        data = new double[n];
    }

    public int size() {
        return data.length;
    }

    /**
     * Returns the array that holds the entries, not a copy.
     */
    public double[] getData() {
        return data;
    }

    public void setValue(int i, double value) {
        data[i] = value;
    }

    public void setValues(int[] index, double[] values) {
        // Repeated indices are allowed; the last value given wins.
        for (int k = 0; k < index.length; k++) data[index[k]] = values[k];
    }

    public void addValue(int i, double value) {
        data[i] += value;
    }

    public void addValues(int[] index, double[] values) {
        // Repeated indices add up; for example, index {2, 2} with values {1, 3} adds 4 to entry 2.
        for (int k = 0; k < index.length; k++) data[index[k]] += values[k];
    }

    public double getValue(int i) {
        return data[i];
    }

    public double[] getValues(int[] index) {
        double values[] = new double[index.length];
        for (int k = 0; k < index.length; k++) values[k] = data[index[k]];
        return values;
    }
}
