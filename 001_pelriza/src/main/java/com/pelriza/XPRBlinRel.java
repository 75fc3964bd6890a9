package com.pelriza;

    /** 
	This class extends the linear expression with a relation type
	(XPRB.L, XPRB.G, XPRB.E, or 0 when no relation is given).
     **/
    
    public class XPRBlinRel extends XPRBlinExp
    {
	int qrtype;
	
	/**
	 * Built through the copy constructor, so the relation keeps its own expression apart from e.
	 */
	public XPRBlinRel(XPRBlinExp e,int qrtype)
	{
	    super(e);
	    this.qrtype=qrtype;
	}
	
	
	public XPRBlinRel(XPRBlinExp e)
	{
	    super(e);
	    // qrtype 0 means no relation has been given.
	    this.qrtype=0;
	}
	
	
	public XPRBlinRel(XPRBvar v)
	{
	    super(v);
	    this.qrtype=0;
	}
	
	protected void finalize()
	{
	    super.finalize();
	}
	
    }
