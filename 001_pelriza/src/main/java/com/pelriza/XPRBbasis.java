package com.pelriza;

/** 
 * Basis object.
 * This class represents an LP basis.
**/

public class XPRBbasis
{
    long basRef;

    private static native void xbdelbasis(long basRef);

    XPRBbasis(long basRef)
    {
	this.basRef=basRef;
    }

    /**
     * This frees the native basis and zeroes the handle, so a later reset or finalize does not
     * free it again.
     */
    void reset()
    {
	if (basRef!=0)
	    xbdelbasis(basRef);
	basRef=0;
    }

    protected void finalize()
    {
	if (basRef!=0)
	    xbdelbasis(basRef);
    }

    /** Tests whether the basis object is valid. **/
    public boolean isValid()
    {
	return basRef != 0;
    }

}
