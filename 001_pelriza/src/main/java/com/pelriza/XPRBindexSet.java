package com.pelriza;

/** 
 * Index set class.
 * This class handles index sets for arrays of variables and constraints.
**/

public class XPRBindexSet
{
   private long idxRef;   // pointer to the index set itself

   private static native String getname(long idxRef);
   private static native int getsize(long idxRef);
   private static native int addel(long idxRef,String name);
   private static native int getidxel(long idxRef,String name);
   private static native String getidxname(long idxRef,int num);

   XPRBindexSet(long idxRef)
    {
	this.idxRef=idxRef;
    }

    public boolean isValid()
    {
	return idxRef!=0;
    }
    
    /** Gets the name of the set.
    **/
    public String getName()
    {
	return getname(idxRef);
    }

    /** Gets the size of the set.
    **/
    public int getSize()
    {
	return getsize(idxRef);
    }

    /** Adds a name at the end of the set.
    **/
    public int addElement(String name)
    {
	// The name is appended, so its index equals the size before the call.
	return addel(idxRef,name);
    }

    /** Get the index in the set associated with name.
    **/
    public int getIndex(String name)
    {
	return getidxel(idxRef,name);
    }

    /** Get the name associated with an index.
    **/
    public String getIndexName(int num)
    {
	return getidxname(idxRef,num);
    }

    /** Prints an index set.
    **/
    public void print()
    {
	// A set named S with elements a and b prints as "S: a b".
	System.out.print(getName()+':');
	// getSize() is a native call that is repeated on every iteration. Valid indices run from 0 to
	// size-1.
	for (int i=0;i<getSize();i++)
	    System.out.print(' '+getIndexName(i));
	System.out.println();
    }
	
    /** Get the name set.
    **/
    public String toString()
    {
	return getName();
    }
}
