/*
 * Runs the shared product check in Utilities with trans false, comparing y = A x against dense
 * arrays.
 */
package jmp.test;

import junit.framework.TestCase;

public class MatrixMultiplyTest extends TestCase {

    public MatrixMultiplyTest(String name) {
        super(name);
    }

    /**
     * y = A x in every format, on 1 to 4 threads.
     */
    public void testMult() {
        Utilities.checkProduct(false);
    }
}
