/*
 * Checks DenseVector assembly. Each round fills a zero vector by block or single-entry calls,
 * setting or adding at random indices that may repeat. It then reads the vector back three ways
 * and compares each with the values assemble expects. zero between rounds makes each expectation
 * start from all zeros.
 */
package jmp.test;

import java.util.Random;

import jmp.DenseVector;
import jmp.ElementalAccessVector;
import jmp.State;

import junit.framework.Assert;
import junit.framework.TestCase;

public class VectorAssemblyTest extends TestCase {

    private static int nmax = 100;
    /**
     * Each of the three rounds draws new indices and values for the same vector.
     */
    private static int repeat = 3;

    public VectorAssemblyTest(String name) {
        super(name);
    }

    public void testDenseVector() {
        Random r = new Random();
        int n = Utilities.getInt(nmax, r);
        ElementalAccessVector x = new DenseVector(n);
        for (int i = 0; i < repeat; i++) {
            check(x, assemble(x, r, true, false));
            State.BLAS.zero(x);
            check(x, assemble(x, r, false, false));
            State.BLAS.zero(x);
            check(x, assemble(x, r, true, true));
            State.BLAS.zero(x);
            check(x, assemble(x, r, false, true));
            State.BLAS.zero(x);
        }
    }

    /**
     * Sets or adds random values at random places of a zero x, which may repeat, by one block
     * call or by single-entry calls, and returns the values that x should then hold.
     */
    private double[] assemble(ElementalAccessVector x, Random r, boolean block, boolean add) {
        // Between 1 and size entries are drawn. Because indices may repeat, some places get
        // several values and others get none.
        int index[] = new int[Utilities.getInt(x.size(), r)];
        double values[] = new double[index.length];
        double real[] = new double[x.size()];
        for (int k = 0; k < index.length; k++) {
            index[k] = r.nextInt(x.size());
            values[k] = r.nextDouble();
            // Adding sums repeated indices, while setting keeps the last value drawn, so the block
            // calls must apply values in the same order. With index {3, 3} and values {0.2, 0.5},
            // add expects 0.7 and set expects 0.5.
            real[index[k]] = add ? real[index[k]] + values[k] : values[k];
            if (!block && add) x.addValue(index[k], values[k]);
            else if (!block) x.setValue(index[k], values[k]);
        }
        if (block && add) x.addValues(index, values);
        else if (block) x.setValues(index, values);
        return real;
    }

    /**
     * Reads x entry by entry, in one block and as a copy.
     */
    private void check(ElementalAccessVector x, double real[]) {
        int all[] = new int[x.size()];
        for (int i = 0; i < all.length; i++) all[i] = i;
        double block[] = x.getValues(all);
        double copy[] = State.BLAS.getArrayCopy(x);
        for (int i = 0; i < real.length; i++) {
            Assert.assertEquals(real[i], x.getValue(i), 1.0e-12);
            Assert.assertEquals(real[i], block[i], 1.0e-12);
            Assert.assertEquals(real[i], copy[i], 1.0e-12);
        }
    }
}
