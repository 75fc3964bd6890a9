/*
 * Builds XPRBquadExp products on top of XPRBlinExp, whose handle linexp is passed to the native
 * xbmulquadexp. The instance form changes the receiver in place and returns it for chaining. A
 * nonzero native status becomes an ArithmeticException.
 */
package com.pelriza;

/** 
 * A quadratic expression.
 * The class extends the linear expression with terms of degree two.
**/

public class XPRBquadExp extends XPRBlinExp
    {
    private static native int xbmulquadexp(long p1,long p2);

    /** Constructor from a linear expression. **/
    public XPRBquadExp(XPRBlinExp e)
    {
	super(e);
    }

    /** Multiplies the current expression by a linear expression. **/
    public XPRBquadExp mul(XPRBlinExp e) throws ArithmeticException
    {
	// A nonzero result means that the product has a degree above two.
	if (xbmulquadexp(linexp,e.linexp)!=0)
	    throw new ArithmeticException("Degree of the product is above two.");
	return this;
    }

    /** Returns the product of two linear expressions. **/
    public static XPRBquadExp mul(XPRBlinExp e1,XPRBlinExp e2) throws ArithmeticException
    {
	// The product is formed in a new XPRBquadExp built from e1, so the receiver of the instance
	// mul is that new object and not e1.
	return new XPRBquadExp(e1).mul(e2);
    }
    }
