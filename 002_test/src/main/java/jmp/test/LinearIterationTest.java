/*
 * Checks the stopping rule of DefaultLinearIteration for a b of norm 2. It tests first the
 * convergence threshold, then divergence, then running out of iterations.
 */
package jmp.test;

import jmp.DenseVector;
import jmp.iter.linear.DefaultLinearIteration;

import junit.framework.Assert;
import junit.framework.TestCase;

public class LinearIterationTest extends TestCase {

    public LinearIterationTest(String name) {
        super(name);
    }

    /**
     * With ||b|| = 2: converged at max(rtol ||b||, atol), whichever is larger; an exception past
     * dtol ||b||, and at the maxIter-th iteration that does not converge.
     */
    public void testCriterion() {
        DenseVector b = new DenseVector(3);
        b.setValue(1, 2.0);
        DefaultLinearIteration iter = new DefaultLinearIteration();
        // The parameters read as rtol, atol, dtol and maxIter. The threshold is then max(2e-3,
        // 1e-2) = 1e-2, so 1e-2 converges and 1.1e-2 does not.
        iter.setParameters(1.0e-3, 1.0e-2, 10, 3);
        iter.reset(b);
        Assert.assertTrue(iter.converged(1.0e-2));
        Assert.assertFalse(iter.converged(1.1e-2));
        iter.setParameters(1.0e-2, 1.0e-3, 10, 3);
        iter.reset(b);
        Assert.assertTrue(iter.converged(2.0e-2));
        // 20 equals dtol ||b|| exactly, so it neither converges nor throws.
        Assert.assertFalse(iter.converged(20));
        assertThrows(iter, 21);
        iter.reset(b);
        Assert.assertFalse(iter.converged(1));
        Assert.assertFalse(iter.converged(1));
        assertThrows(iter, 1);
    }

    private void assertThrows(DefaultLinearIteration iter, double r) {
        try {
            iter.converged(r);
            Assert.fail("no exception at " + r);
        } catch (ArithmeticException e) {
        }
    }
}
