/*
 * Wraps a native handle varRef, set only by package code, and turns a constant times the variable
 * into an XPRBlinExp.
 */
package com.pelriza;

/** 
 * A variable.
 * This class represents a variable of a problem.
**/

public class XPRBvar
{
    long varRef;

    XPRBvar(long varRef)
    {
	this.varRef=varRef;
    }

    /** Returns the product of the variable and a constant. **/
    public XPRBlinExp mul(double c)
    {
	return new XPRBlinExp(c,this);
    }
}
