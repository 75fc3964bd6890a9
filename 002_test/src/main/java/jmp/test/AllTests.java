/*
 * Gathers the seven JUnit test classes of the package into one suite named "Test of JMP", so a
 * runner calling suite() executes all of them together.
 */
package jmp.test;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTests {

    public static Test suite() {
        TestSuite suite = new TestSuite("Test of JMP");
        //$JUnit-BEGIN$
        suite.addTest(new TestSuite(LinearSolverTest.class));
        suite.addTest(new TestSuite(MatrixAssemblyTest.class));
        suite.addTest(new TestSuite(MatrixMultiplyTest.class));
        suite.addTest(new TestSuite(VectorAssemblyTest.class));
        suite.addTest(new TestSuite(TransposeTest.class));
        suite.addTest(new TestSuite(ILUTest.class));
        suite.addTest(new TestSuite(LinearIterationTest.class));
        //$JUnit-END$
        return suite;
    }
}
