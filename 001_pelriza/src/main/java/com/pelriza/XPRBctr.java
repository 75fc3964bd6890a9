package com.pelriza;

/** 
 * A constraint.
 * This class represents a constraint.
**/

public class XPRBctr
{
    /**
     * Native handle of the constraint. reset() sets it to 0, but the methods below still pass it
     * to native code without checking it.
     */
    long ctrRef;
  

    private static native void xbsetctr(long ctrRef,long linexp, int qrtype);
    private static native int xbsettype(long ctrRef,int type);
    private static native int xbsetrange(long ctrRef,double pl,double pu);
    private static native int xbsetmodcut(long ctrRef,int f);
    private static native int xbgetmodcut(long ctrRef);
    private static native int xbgettype(long ctrRef);
    private static native String xbgetname(long ctrRef);
    private static native double xbgetrhs(long ctrRef);
    private static native double xbgetrangel(long ctrRef);
    private static native double xbgetrangeu(long ctrRef);
    private static native double xbgetslack(long ctrRef);
    private static native double xbgetdual(long ctrRef);
    private static native double xbgetrng(long ctrRef,int rngtype);
    private static native int xbgetrownum(long ctrRef);
    private static native int xbsetterm(long ctrRef,long varRef,double pc);
    private static native int xbaddterm(long ctrRef,long varRef,double pc);
    private static native int xbdelterm(long ctrRef, long varRef);
    private static native void xbadd(long ctrRef,long linexp);
    private static native long xbgetlinexp(long ctrRef);
    private static native String realtoString(long  ctrRef,double value);

    XPRBctr(long ctrRef)
    {
	this.ctrRef=ctrRef;
    }

    XPRBctr(long ctrRef,XPRBlinRel q)
    {
	this(ctrRef);
	// The constraint is filled from the relation as soon as it is created.
	assign(q);
    }

    public boolean isValid()
    {
	return ctrRef != 0;
    }

    public void assign(XPRBlinRel q)
    {
	// Only the expression handle and the relation type of q are passed. A qrtype of 0 means q
	// carries no relation.
	xbsetctr(ctrRef,q.linexp,q.qrtype);
    }

    // After deletion of constraint
    void reset()
    {
	ctrRef=0;
    }

    /** Changes a constraint type. **/
    public int setType(int type)
    {
	return xbsettype(ctrRef,type);
    }
    
    /** Changes rhs of a range constraint. **/
    public int setRange(double lower, double upper)
    {
	return xbsetrange(ctrRef,lower,upper);
    }
    
    /** Changes active flag. **/
    public int setModCut(boolean modCut)
    {
	// The native flag is an int, so true maps to 1 and false maps to 0.
	return xbsetmodcut(ctrRef,modCut ? 1 : 0);
    }

    /** Get the values of the modcut flag. **/
    public boolean isModCut()
    {
	// Any nonzero native value reads as true.
	return xbgetmodcut(ctrRef) != 0;
    }

    public String getName()
    {
	return xbgetname(ctrRef);
    }
    
    public double getRangeL()
    {
	return xbgetrangel(ctrRef);
    }
    
    public double getRangeU()
    {
	return xbgetrangeu(ctrRef);
    }
    
    /** Retrieves the rhs value of a non-range constraint. **/
    public double getRHS()
    {
	return xbgetrhs(ctrRef);
    }

    /** Retrieves the associated row number in the matrix. **/
    public int getRowNum()
    {
	return xbgetrownum(ctrRef);
    }

    /** Retrieves the constraint type. **/
    public int getType()
    {
	return xbgettype(ctrRef);
    }

    /** Retrieves the primal slack value associated to a constraint for the current LP solution. **/
    public double getSlack()
    {
	return xbgetslack(ctrRef);
    }

    /** Retrieves the dual value associated to a constraint for the current LP solution. **/
    public double getDual()
    {
	return xbgetdual(ctrRef);
    }

    /** Retrieves an internal value associated to the row. **/
    public double getRNG(int rngtype)
    {
	return xbgetrng(ctrRef,rngtype);
    }

    /** Sets the coefficient of a variable. **/
    public int setTerm(XPRBvar var,double coeff)
    {
	return xbsetterm(ctrRef,var.varRef,coeff);
    }


    /** Sets the constant term. **/
    public int setTerm(double coeff)
    {
	// A variable reference of 0 addresses the constant term instead of a variable.
	return xbsetterm(ctrRef,0,coeff);
    }


    /** Adds to the coefficient of a variable. **/
    public int addTerm(XPRBvar var,double coeff)
    {
	return xbaddterm(ctrRef,var.varRef,coeff);
    }

    public int addTerm(XPRBvar var)
    {
	// Same as addTerm(var, 1).
	return xbaddterm(ctrRef,var.varRef,1);
    }

    /** Adds to the constant term. **/
    public int addTerm(double coeff)
    {
	// A variable reference of 0 adds to the constant term.
	return xbaddterm(ctrRef,0,coeff);
    }

    /** Delete a coefficient. Cannot be used to delete the constant term 
	(use setTerm(double) to set the constant term to zero). **/
    public int delTerm(XPRBvar var)
    {
	return xbdelterm(ctrRef,var.varRef);
    }
    

    /** Adds a linear expression to a constraint. **/
    public void add(XPRBlinExp e)
    {
	xbadd(ctrRef,e.linexp);
    }

    
    /** Adds a variable to a constraint. **/
    public void add(XPRBvar var)
    {
	addTerm(var,1.0);
    }

    
    /** Adds a constant to a constraint. **/
    public void add(double a)
    {
	addTerm(a);
    }


    /**
     * This is static so that a constraint can be printed from its raw handle without a wrapper
     * object.
     */
    static void print(long ctrRef)
    {
	long linexpRef=xbgetlinexp(ctrRef);
	// The output line is "name: " followed by the terms and then the relation with its rhs.
	System.out.print(xbgetname(ctrRef)+": ");
	XPRBlinExp.print(linexpRef);
	// For L, G and E the line ends with the operator and the rhs. For example, an L constraint
	// with rhs 10 ends in "<= " followed by 10 as formatted by realtoString.
	switch (xbgettype(ctrRef))
	{
        case XPRB.L:
            System.out.println("<= "+realtoString(ctrRef,xbgetrhs(ctrRef)));
	  break; 
        case XPRB.G:
            System.out.println(">= "+realtoString(ctrRef,xbgetrhs(ctrRef))); 
	  break;                                  
        case XPRB.E:
            System.out.println("= "+realtoString(ctrRef,xbgetrhs(ctrRef))); 
	  break;
        // N and R constraints have no single rhs to show, so only the line end is printed.
        case XPRB.N:
	  case XPRB.R:
	    System.out.println(); 
	  break;
	}
  

    }

    /** Output of a constraint to the standard output. **/
    public void print()
    {
	print(ctrRef);
    }
    
    /** Returns the name of the constraint. **/
    public String toString()
    {
	// The name comes from native code on each call.
	return getName();
    }

}
