/*
 * Adds indexed access to Vector; DenseVector pairs index[k] with values[k] in its block calls.
 */
package jmp;

/**
 * A vector whose entries are set, added to and read one by one or in blocks.
 */
public interface ElementalAccessVector extends Vector {

    void setValue(int i, double value);

    void setValues(int[] index, double[] values);

    void addValue(int i, double value);

    void addValues(int[] index, double[] values);

    double getValue(int i);

    double[] getValues(int[] index);
}
