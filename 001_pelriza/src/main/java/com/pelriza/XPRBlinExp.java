package com.pelriza;

/** 
 * A linear expression.
 * The class covers linear expressions, single variables and constants.
 * The quadratic expression is built on this class.
**/

public class XPRBlinExp implements Cloneable
    {
	long linexp;   // native reference to the expression

    private static native long xbnewlinexp(double pc, long varRef);
    private static native void xbdellinexp(long linexp);
    private static native long xbduplinexp(long p1);
    private static native long xbchslinexp(long p1);
    private static native long xbaddlinexp(long p1,long p2);
    
    private static native long xbmulclinexp(long p1, double c2);
    private static native long getfirstterm(long linexp);
    private static native long getnextterm(long term);
    private static native String termtoString(long term, int first);

    static { XPRB.emptyInit(); }


    
        /**
         * Coefficient 0 with variable reference 0 gives an empty expression.
         */
        public XPRBlinExp()
	{
	    linexp=xbnewlinexp(0,0);
	}
	
	/** Constructor from a constant (double). **/
    public XPRBlinExp(double pc)
    {
	    // Variable reference 0 makes pc a constant term.
	    linexp=xbnewlinexp(pc,0);
    }
	
	/** Constructor from a coefficient (double) and a variable (var). **/
    public XPRBlinExp(double pc,XPRBvar var)
    {
	linexp=xbnewlinexp(pc,var.varRef);
    }
	
	/** Constructor from a variable (XPRBvar). **/
    public XPRBlinExp(XPRBvar var)
    {
	linexp=xbnewlinexp(1.0,var.varRef);
    }
	
	/** Copy constructor. **/
    protected XPRBlinExp(XPRBlinExp other)
    {
    	    // Used by clone() and by XPRBlinRel. The static operations below work on clones, so
    	    // their arguments stay unchanged, while the instance methods modify this.
    	    linexp=xbduplinexp(other.linexp);
    }
    	
    	
    protected void finalize()
    {
        // Frees the native expression when this object is garbage collected.
        xbdellinexp(linexp);
    }
	
    public Object clone()
    {
    	    return new XPRBlinExp(this);
    }
    
    /** Changes sign of expression. **/
    public XPRBlinExp neg()
    {
    	    // The native call's return value is ignored, and the sign change is applied to this
    	    // expression in place.
    	    xbchslinexp(linexp);
    	    return this;
    }
	
    /** Opposite of expression. **/
    public static XPRBlinExp neg(XPRBlinExp e)
    {
        return ((XPRBlinExp) e.clone()).neg();
    }	
	
    /** Adds a linear expression to the current expression. **/
    public XPRBlinExp add(XPRBlinExp e)
    {
	// Modifies this expression and returns it for chaining.
	xbaddlinexp(linexp,e.linexp);
	return this;
    }
    
    /** Adds a variable to the current expression. **/
    public XPRBlinExp add(XPRBvar var) 
    {
	// The temporary expression is freed only when its finalizer runs.
	add(new XPRBlinExp(var));
	return this;
    }       
    
    /** Adds a constant to the current expression. **/
    public XPRBlinExp add(double d) 
    {
	add(new XPRBlinExp(d));
	return this;
    }	
        
    /** Returns the sum of two linear expressions. **/
    public static XPRBlinExp add(XPRBlinExp e1,XPRBlinExp e2)
    {
	return ((XPRBlinExp) e1.clone()).add(e2);
    }	
        
    /** Returns the sum of a linear expression and a variable. **/
    public static XPRBlinExp add(XPRBlinExp e1,XPRBvar var) 
    {
	return ((XPRBlinExp) e1.clone()).add(var);
    }       
    /** Returns the sum of a variable and a linear expression. **/
    public static XPRBlinExp add(XPRBvar var, XPRBlinExp e1) 
    {
	return add(e1,var);
    }       
    
    /** Returns the sum of a linear expression and a constant. **/
    public static XPRBlinExp add(XPRBlinExp e1,double d) 
    {
	return ((XPRBlinExp) e1.clone()).add(d);
    }	
        
    public static XPRBlinExp add(double d, XPRBlinExp e1) 
    {
	return add(e1,d);
    }
                
        
    /** Multiplies all the terms of an expression by a constant. **/
    public XPRBlinExp mul(double c) 
    {
	xbmulclinexp(linexp,c);
	return this;
            }
       
    public static XPRBlinExp mul(XPRBlinExp e,double c)
    {
	return  ((XPRBlinExp) e.clone()).mul(c);
    }
    
    public static XPRBlinExp mul(double c,XPRBlinExp e)
    {
	return mul(e,c);
        }
        
    /** Multiplies an expression by a variable. **/
    public XPRBquadExp mul(XPRBvar v) throws ArithmeticException
    {
	// The result is a quadratic expression, and this linear expression is not changed.
	return new XPRBquadExp(this).mul(new XPRBlinExp(v));
    }
    
    /** Returns a squared expression. **/
    public XPRBquadExp sqr()
    {
	return XPRBquadExp.mul(this,this);
    }
    
    /** Assigns another expression. **/
    public XPRBlinExp assign(XPRBlinExp e) 
    {
	// The old native expression is freed before the handle is overwritten, so it is not leaked.
	xbdellinexp(linexp);
	linexp=xbduplinexp(e.linexp);
	return this;
            }
            
    
    /** Produces a <= relation with another linear expression. **/
    public XPRBlinRel lEql(XPRBlinExp e) 
    {
	// The right side is moved to the left, so x <= y is stored as x - y with type L. neg(e) works
	// on a clone, so e is not changed.
	return new XPRBlinRel(neg(e).add(this),XPRB.L);
    }
    
    /** Produces a <= relation with a variable. **/
    public XPRBlinRel lEql(XPRBvar v) 
    {
	return new XPRBlinRel(v.mul(-1).add(this),XPRB.L);
    }
    
    /** Produces a <= relation with a real constant. **/
    public XPRBlinRel lEql(double c) 
    {
	// The constant is moved to the left, so x <= 5 is stored as x - 5 with type L. add(this,-c)
	// works on a clone, so this expression is not changed.
	return new XPRBlinRel(add(this,-c),XPRB.L);
    }

    
    /** Produces a >= relation with another linear expression. **/
    public XPRBlinRel gEql(XPRBlinExp e) 
    {
	return new XPRBlinRel(neg(e).add(this),XPRB.G);
    }
    
    /** Produces a >= relation with a variable. **/
    public XPRBlinRel gEql(XPRBvar v) 
    {
	return new XPRBlinRel(v.mul(-1).add(this),XPRB.G);
    }
    
    /** Produces a >= relation with a real constant. **/
    public XPRBlinRel gEql(double c) 
    {
	return new XPRBlinRel(add(this,-c),XPRB.G);
    }

    
    /** Produces an = relation with another linear expression. **/
    public XPRBlinRel eql(XPRBlinExp e) 
    {
	return new XPRBlinRel(neg(e).add(this),XPRB.E);
    }
    
    /** Produces an = relation with a variable. **/
    public XPRBlinRel eql(XPRBvar v) 
    {
	return new XPRBlinRel(v.mul(-1).add(this),XPRB.E);
    }
    
    /** Produces an = relation with a real constant. **/
    public XPRBlinRel eql(double c) 
    {
	return new XPRBlinRel(add(this,-c),XPRB.E);
    }
    
    /** Prints an expression to the standard output.
        Returns 1 if the expression has no terms, otherwise 0. **/
    static int print(long linexp)
    {
	long term=getfirstterm(linexp);
	// The flag stays 1 until a term has been printed, which gives the return value. It is passed
	// to termtoString so the native code can tell the leading term from the others.
	int first=1;
	// A term handle of 0 marks the end of the term list.
	while (term!=0)
	{
	    System.out.print(termtoString(term,first)); 
	    first=0;
	    term=getnextterm(term);
	}
	return first;
    }

    /** Prints an expression to the standard output. **/
    public int print()
    {
	return XPRBlinExp.print(linexp);
    }
    
}
