package com.pelriza;

/** 
 * BCL class variables and functions.
**/

public class XPRB implements XOctrl
{

   //   variable kind                                   

   /** Continuous variable. **/
   public static final int PL=0; // Continuous variable
   /** Binary variable. **/
   public static final int BV=1; // Binary
   /** Integer variable. **/
   public static final int UI=2; // Integer
   /** Partial integer variable. **/
   public static final int PI=3; // Partial integer
   /** Semi-continuous variable. **/
   public static final int SC=4; // Semi-continuous
   /** Semi-integer variable. **/
   public static final int SI=5; // Semi-integer
   
   // directive types                        
   
   /**
    * Directive type codes, numbered 1 to 5 in the order PR, UP, DN, PU, PD.
    */
   public static final int PR=1;
   public static final int UP=2;
   public static final int DN=3;
   public static final int PU=4;
   public static final int PD=5;
   
   // linear   relation kind                    
   
   /** Constraint of type <= (less than or equal) **/
   public static final int L=1; // Less than
   /** Constraint of type >= (greater than or equal) **/
   public static final int G=2; // Greater than
   /** Constraint of type = (equality) **/
   public static final int E=3; // Equal
   /** Constraint of type N (free). Will always be satisfied. **/
   public static final int N=0; // Free (always satisfied)
   /** Range row. Requires an extra parameter to be set. **/
   public static final int R=4; // Range row
   
   // SOS types                   

   /** Special Ordered Set of type 1. **/
   public static final int S1=0; // SOS type 1 (Special Order Set)
   /** Special Ordered Set of type 2. **/
   public static final int S2=1; // SOS type 2 (Special Order Set)
   
   // ranging value types (see XPRBctr.getRNG)               
   
   /**
    * These are the rngtype values for XPRBctr.getRNG, numbered 0 to 5 from UPACT to LCOST.
    */
   public static final int UPACT=0;
   public static final int LOACT=1;
   public static final int UUP=2;
   public static final int UDN=3;
   public static final int UCOST=4;
   public static final int LCOST=5;
   
   //  input/output    fileformat                          
   
   /** LP file format. **/
   public static final int LP=1;  // LP format
   /** MPS file format. **/
   public static final int MPS=2; // MPS format
   
   /** Xpress-MP solution. **/
   public static final int XPRS_SOL = 1;
   /** Xpress-MP problem. **/
   public static final int XPRS_PROB = 2;

   //  problem sense                           
   
   /** Maximization problem. **/
   public static final int MAXIM=1; // Maximization
   /** Minimization problem. **/
   public static final int MINIM=0; // Minimization
   
   //  bit flags
   /**
    * The flags are distinct powers of two, so they can be combined with bitwise OR. For example,
    * GEN|SOL is 9 and DIR|MOD is 6.
    */
   public static final int GEN=1;
   public static final int DIR=2;
   public static final int MOD=4;
   public static final int SOL=8;
   

   // problem status                     
   
   /** Solution status after LP/MIP optimization: Optimal solution present. **/
   public static final int LP_OPTIMAL=1; // Optimal solution present
   /** Solution status after LP/MIP optimization: Infeasible (no solution). **/
   public static final int LP_INFEAS=2; // Infeasible (no solution)
   /** Solution status after LP/MIP optimization: Objective worse than cutoff. **/
   public static final int LP_CUTOFF=3; // Objective worse than cutoff
   /** Solution status after LP/MIP optimization: Unfinished (no solution). **/
   public static final int LP_UNFINISHED=4; // Unfinished (no solution)
   /** Solution status after LP/MIP optimization: Objective unbounded (feasible). **/
   public static final int LP_UNBOUNDED=5; // Unbounded (feasible)
   /** Solution status after LP/MIP optimization: (Infeasible) objective worse than cutoff. **/
   public static final int LP_CUTOFF_IN_DUAL=6; // (Infeasible) objective worse than cutoff
   /** Solution status after LP/MIP optimization: Problem has no optimal, feasible
       or non-optimal solution. **/
   public static final int LP_UNSOLVED=7; // problem has no optimal, feasible or non-optimal solution
   
   // MIP problem status                 

   /** Solution status: Problem has not been loaded. **/
   public static final int MIP_NOT_LOADED=0; // problem has not been loaded
   /** Solution status: Global search incomplete; no solution (yet). **/
   public static final int MIP_LP_NOT_OPTIMAL=1; // global search incomplete; no solution (yet)
   /** Solution status: Global search incomplete; no solution (yet; LP relaxation solved). **/
   public static final int MIP_LP_OPTIMAL=2; // global search incomplete; no solution (yet; LP relaxation solved)
   /** Solution status: Global search complete; no solution. **/
   public static final int MIP_NO_SOL_FOUND=3; // global search complete; no solution
   /** Solution status: Global search incomplete; solution present. **/
   public static final int MIP_SOLUTION=4; // global search incomplete; solution present
   /** Solution status: Global search complete; no solution. **/
   public static final int MIP_INFEAS=5; // global search complete; no solution
   /** Solution status: Global search complete; solution present. **/
   public static final int MIP_OPTIMAL=6; // global search complete; solution present


   // object types                  
   
   /**
    * The object type codes skip 2, so do not treat them as a contiguous range or as array indices.
    */
   public static final int VAR=1;          //Variable 
   public static final int CTR=3;          //Constraint
   public static final int SOS=4;          //Special Ordered Set
   public static final int IDX=5;          //Index set
   
   
   
   /** The value of the infinity used in the module (1E20). **/
   public static final double INFINITY=1e20;  //Infinity used throughout BCL


   /**
    * This runs once, when the class is first initialized. The native library must be loaded before
    * any native method of this class is called.
    */
   static 
    {
	// If the library cannot be found on the native library path, this throws UnsatisfiedLinkError.
	System.loadLibrary("xprb_J");
	// A nonzero result aborts class initialization. Java wraps this exception in
	// ExceptionInInitializerError, and later uses of the class then fail with
	// NoClassDefFoundError.
	if (xbslinitj()!=0)
	    throw new RuntimeException("No authorization found.");
    }


    /**
     * This is called only from the static initializer above.
     */
    private static native int xbslinitj();
    /**
     * The class holds only constants and static methods, so it is never instantiated.
     */
    private XPRB() {};

    // does nothing; calling it makes sure the class is initialized
     static void emptyInit(){};
    //try to create a string in the native routine
    static native String getText(String a);
    
    //Initializes BCL
    public static native int init();

    //Sets the message level
    public static native int setMsgLevel(int a);

    //Sets the conversion format used by BCL to print real values.
    public static native int setRealFmt(String a);

    //Sets the order of the variables.
    public static native int setColOrder(int a);

    //Returns the BCL version number.
    public static native String getVersion();
    
    //Calls the time routine and returns its value.
    public static native int getTime();
}
