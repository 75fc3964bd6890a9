/*
 * Checks that building 1 + 2 <= 3 ends in an ExceptionInInitializerError whose cause has the
 * message No authorization found.
 */
package com.pelriza;

import junit.framework.Assert;
import junit.framework.TestCase;

public class XPRBlinExpTest extends TestCase {

    public XPRBlinExpTest(String name) {
        super(name);
    }

    public void testExpressionStopsAtAuthorization() {
        try {
            // Reaching the next line means the chain finished without an initializer error, which
            // fails the test.
            new XPRBlinExp(1).add(2).lEql(3);
            Assert.fail("the stand-in library must refuse the authorization");
        } catch (ExceptionInInitializerError e) {
            Assert.assertEquals("No authorization found.", e.getCause().getMessage());
        }
    }
}
