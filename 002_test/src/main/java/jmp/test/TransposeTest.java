/*
 * Runs the shared product check in Utilities with trans true, comparing transposed products
 * against dense arrays.
 */
package jmp.test;

import junit.framework.TestCase;

public class TransposeTest extends TestCase {

    public TransposeTest(String name) {
        super(name);
    }

    /**
     * y = A^T x in every format, on 1 to 4 threads.
     */
    public void testTransMult() {
        Utilities.checkProduct(true);
    }
}
