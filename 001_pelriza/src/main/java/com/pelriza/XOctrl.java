package com.pelriza;

/** 
* XPRESS control parameters, attributes and status values. <br>

* The constants in this class identify XPRESS control parameters
* and attributes, and the status values they may take.
**/

public interface XOctrl {

    // Double control parameters           *                                          
    public static final int 	
	XPRS_MATRIXTOL = 7001,         // Zero coefficients not copied to matrix (-)
	XPRS_PIVOTTOL = 7002,          // Pivot absolute tolerance (0,1]
	XPRS_FEASTOL = 7003,           // Feasibility tolerance [0,1]
	XPRS_OUTPUTTOL = 7004,         // "0 value" of reduced costs (>=0)
	XPRS_SOSREFTOL = 7005,         // Reference row tolerance (0,1]
	XPRS_OPTIMALITYTOL = 7006,     // Optimality tolerance [0,1]
	XPRS_ETATOL = 7007,            // Zero tolerance in eta elements (>0)
	XPRS_RELPIVOTTOL = 7008,       // Pivot relative tolerance (0,1]
	XPRS_MIPTOL = 7009,            // Integrality tolerance [01]
	XPRS_DEGRADEFACTOR = 7010,     // Degradation factor (dual simplex) (>0)
	XPRS_MIPTARGET = 7011,         // Number usable for searching for integer sols. (-)
	XPRS_MIPADDCUTOFF = 7012,      // Target cutoff improvement for neighborhood search [0,1]
	XPRS_MIPABSCUTOFF = 7013,      // Absolute cutoff (>=0)
	XPRS_MIPRELCUTOFF = 7014,      // Relative cutoff ([0,1])
	XPRS_PSEUDOCOST = 7015,        // Cost used to penalize pivot infeasibilities (>=0)
	XPRS_PENALTY = 7016,           // Big-M / penalty values (-)
	XPRS_BIGM = 7018,              // Big-M coefficient value (>0)
	XPRS_MIPABSSTOP = 7019,        // Absolute proven MIP gap [0,1]
	XPRS_MIPRELSTOP = 7020,        // Relative proven MIP gap [0,1]
	XPRS_CHOLESKYTOL = 7031,       // Tolerance for Cholesky decomposition (>0)
	XPRS_BARGAPSTOP = 7032,        // Relative barrier duality gap (>0)
	XPRS_BARDUALSTOP = 7033,       // Dual bound stopping criterion (-)
	XPRS_BARPRIMALSTOP = 7034,     // Primal bound stopping criterion (-)
	XPRS_BARSTEPSTOP = 7035,       // Minimum step size stopping criterion [0,1]
	XPRS_ELIMTOL = 7041,           // Gaussian elimination tolerance for coefficients (>0)
	XPRS_PERTURB = 7043,           // Artificial perturbation size (-)
	XPRS_MARKOWITZTOL = 7046,      // Markowitz threshold [0,1]
	XPRS_PPFACTOR = 7068;          // Primal push factor (dual simplex)


//Integer control parameters	
    public static final int 	
	XPRS_EXTRAROWS = 8004,         // Initial extra rows of matrix space (-)
	XPRS_EXTRACOLS = 8005,         // Initial extra columns of matrix space (-)
	XPRS_EXTRAELEMS = 8006,        // Initial extra nonzeros of matrix space (-)
	XPRS_LPITERLIMIT = 8007,       // LP simplex iteration limit (>=0)
	XPRS_LPLOG = 8009,             // LP Log print frequency (nonzero)
	XPRS_SCALING = 8010,           // Whether scaling is to be performed
	XPRS_PRESOLVE = 8011,          // Whether presolve is to be performed
	XPRS_CRASH = 8012,             // Whether crash is to be performed
	XPRS_PRICINGALG = 8013,        // Dual pricing algorithm: -1=Dantzig; 0=reduced cost; 1=steepest edge
	XPRS_INVERTFREQ = 8014,        // Number of iterations between reinversions
	XPRS_INVERTMIN = 8015,         // Min. number of iterations between reinversions
	XPRS_MAXNODE = 8018,           // Node limit on number of MIP nodes solved (>=0)
	XPRS_MAXTIME = 8020,           // Overall time limit measured as wall clock time (for <0 or 0: see CPUTIME) 
	XPRS_MAXMIPSOL = 8021,         // Limit on number of (integer) solutions found in MIP
	XPRS_KEEPMIPSOL = 8022,        // Whether MIP solutions are kept
	XPRS_DEFAULTALG = 8023,        // Continuous optimization algorithm
	XPRS_VARSELECTION = 8025,      // Priority variable selection strategy
	XPRS_NODESELECTION = 8026,     // Node selection strategy
	XPRS_BACKTRACK = 8027,         // MIP backtrack strategy
        XPRS_MIPLOG = 8028,            // MIP Log print frequency (nonzero)
	XPRS_MPSERRIGNORE = 8029,      // Number of MPS errors ignored
	XPRS_KEEPNROWS = 8030,         // Whether redundant decl. N rows are kept
	XPRS_MPSECHO = 8032,           // Whether MPS file to be echoed to screen
	XPRS_MAXPAGELINES = 8034,      // Output paging control for number of lines (0..60000)
	XPRS_OUTPUTLOG = 8035,         // Level of screen output
	XPRS_EXTRAPRESOLVE = 8037,     // Treat global entities as implicit
	XPRS_CPMAXCUTS = 8038,         // Max number of cutting plane cuts before local opt is saught
	XPRS_CPMAXELEMS = 8039,        // Max number of nonzeros in cutting plane cuts
	XPRS_CPKEEPALLCUTS = 8041,     // Whether any of the active set should be zeroed
	XPRS_CACHESIZE = 8043,         // Blocking factor in cache memory [2**(1..9)]
	XPRS_CROSSOVER = 8044,         // Crossover method for LP problems
	XPRS_BARITERLIMIT = 8045,      // Barrier iteration limit (>=0)
	XPRS_CHOLESKYALG = 8046,       // Cholesky algorithm: 0=sparse; 1=dense; 2=automatic after ordering; 3=automatic before ordering
	XPRS_BAROUTPUT = 8047,         // Barrier algorithm iteration log print frequency (nonzero)
	XPRS_CSTYLE = 8050,            // Parameter numbering convention style
	XPRS_EXTRAMIPENTS = 8051,      // Initial extra MIP entities (sets, SOS) of matrix space (-)
	XPRS_REFACTOR = 8052,          // Reinvertion is to be performed automatically when linked with other matrices
	XPRS_BARTHREADS = 8053,        // Number of threads for loops in barrier algorithm
	XPRS_KEEPBASIS = 8054,         // Whether to keep basis with global tables
	XPRS_OMNIFORMAT = 8058,        // Format used to save MPS and solution files: (0= MPS NAMES; 1= OmniFormat
	XPRS_VERSION = 8061,           // Version number (-)
	XPRS_BIGMMETHOD = 8068,        // Whether Big-M method is to be used
	XPRS_REL10STYLE = 8069,        // Relax 10 lines mpslib style restriction for section keywords
	XPRS_MPSNAMELENGTH = 8071,     // Max. number of characters used in MPS names
	XPRS_SOLUTIONFILE = 8072,      // Whether files to contain solution are to be written
	XPRS_PRESOLVEOPS = 8077,       // Bitmap of switches performed in presolve
	XPRS_MIPPRESOLVE = 8078,       // Whether MIP presolve is performed
	XPRS_MIPTHREADS = 8079,        // Number of threads for loops in parallel MIP
	XPRS_BARORDER = 8080,          // Matrix ordering algorithm for Cholesky factorization
	XPRS_BREADTHFIRST = 8082,      // "Depth" where algorithm should swap from minimum depth to best bound in a tree
	XPRS_AUTOPERTURB = 8084,       // Automatically perturb the problem (0/1)
	XPRS_DENSECOLLIMIT = 8086,     // Number of nonzeros before which column is treated as dense in LU factorization
	// more Integer control parameters              
        XPRS_CUTFREQ = 8116,           // Frequency at which cuts are applied at the nodes
	XPRS_TRACE = 8130,             // Tracing and logging of specific optimizer functions (flags)
	XPRS_MAXIIS = 8131,            // Limit on number of IISs found in sequence	
	XPRS_CPUTIME = 8133,           // Time limit measured as CPU time (for <0 or 0: see MAXTIME) 
	XPRS_COVERCUTS = 8134,         // Number of rounds of lifted cover inequalities at the top node
	XPRS_GOMCUTS  = 8135,          // Number of rounds of Gomory cuts at the top node
	XPRS_MPSFORMAT = 8137,         // Whether the format of the MPS file is to be in Free format or Fixed format
	XPRS_CUTSTRATEGY = 8138,       // Whether a more aggressive cut strategy should be applied	
	XPRS_CUTDEPTH = 8139,          // Max. depth in the tree where cutting planes are generated (-1: any depth)
	XPRS_TREECOVERCUTS = 8140,     // Number of rounds of lifted cover inequalities at the nodes
	XPRS_TREEGOMCUTS = 8141,       // Number of rounds of Gomory cuts at the nodes
	XPRS_BARMEMORY = 8144,         // Matrix memory strategy: 0) safe Cholesky; 1) effective Cholesky
	XPRS_DUALGRADIENT = 8145,      // Whether dual gradient is to be used in dual simplex
	XPRS_SBITERLIMIT = 8146,       // Strong branching simplex iteration limit (0=LP Iteration Limit)
	XPRS_SBBEST = 8147,            // Whether best bound should be used in selecting branch
	XPRS_MAXCUTTIME = 8149,        // Time limit for cutting (seconds)
	XPRS_ACTIVESET = 8152,         // Whether barrier active set identification should be used.
	XPRS_BARINDEFLIMIT = 8153,     // Barrier consecutive indefinite iteration limit (0=automatic)
	XPRS_HEURSTRATEGY = 8154,      // MIP Heuristics strategy
	XPRS_HEURFREQ = 8155,          // MIP Heuristics call frequency
	XPRS_HEURDEPTH = 8156,         // Max. depth in tree where MIP Heuristics may be used (-1: any depth)
	XPRS_HEURMAXSOL = 8157,        // Max. number of solutions found by MIP Heuristics at any node (0: no limit)
	XPRS_HEURNODES = 8158,         // Max. number of nodes expanded by MIP Heuristics at any node (0: no limit)
	XPRS_CONBRANCH = 8159,         // Whether all branches must satisfy SOS conditions for SOS2s
	XPRS_LNPBEST = 8160,           // Number of first-best choices in neighbourhood search (local MIP search)
	XPRS_LNPITERLIMIT = 8161,      // Simplex iteration limit in neighbourhood search
	XPRS_BRANCHCHOICE = 8162,      // Branch selection: 0) max fractionality; 1) max estimate (mipdir = down)
	XPRS_SBSELECT = 8164,          // Strong branching candidate selection method
	XPRS_SBTHREADS = 8172,         // Threads to use for Strong Branching after branched var is chosen.
	XPRS_HEURDIVESTRATEGY = 8176,  // MIP Heuristics diving strategy
	XPRS_HEURSELECT = 8177;        // MIP Heuristics, which heuristics are applied


// XPRS Integer attributes        *                                      
    public static final int 	
        XPRS_ROWS = 1001,                // Rows in LP matrix (-)
	XPRS_SETS = 1004,                // Sets (-)
	XPRS_SETMEMBERS = 1005,          // Set members (on sets) (-)
	XPRS_ELEMS = 1006,               // Elements in matrix (-)
	XPRS_PRIMALINFEAS = 1007,        // Number of primal infeasibilities (-)
	XPRS_DUALINFEAS = 1008,          // Number of dual infeasibilities (-)
	XPRS_SIMPLEXITER = 1009,         // Total simplex iteration count (-)
	XPRS_LPSTATUS = 1010,            // Solution status of LP/IP
	XPRS_MIPSTATUS = 1011,           // Status of the global entities
	XPRS_CUTS = 1012,	         // Number of cuts in the cuttree (-)
	XPRS_NODES = 1013,               // Total number of branch and bound nodes explored (-)
	XPRS_NODEDEPTH = 1014,           // Depth in the tree of the current node (-)
	XPRS_ACTIVENODES = 1015,         // Active nodes remaining (-)
	XPRS_MIPSOLNODE = 1016,          // Node where integer solution found (-)
	XPRS_MIPSOLS = 1017,             // Number of solutions found so far (-)
	XPRS_COLS = 1018,                // Columns in LP matrix (-)
	XPRS_SPAREROWS = 1019,           // Unused extra rows of matrix space (-)
	XPRS_SPARECOLS = 1020,           // Unused extra columns of matrix space (-)
	XPRS_SPAREELEMS = 1021,          // Unused extra nonzeros of matrix space (-)
	XPRS_SPAREMIPENTS = 1022,        // Unused extra MIP entities of matrix space (-)
	XPRS_ERRORCODE = 1023,           // Exit code
	XPRS_MIPINFEAS = 1024,           // Number of integer infeasibilities (-)
	XPRS_PRESOLVESTATE = 1026,       // Contains scaling information and flags
	XPRS_PARENTNODE = 1027,          // Parent node for the current node
	XPRS_NAMELENGTH = 1028,          // Maximal length of any name in use
	XPRS_QELEMS = 1030,              // Number of non-zeros in quadratic matrix
	XPRS_IIS = 1031,                 // Number of IISs identified so far
	XPRS_MIPENTS = 1032,             // Number of entities for global search
	XPRS_BRANCHVAR = 1036,           // Variable causing branch at MIP node
// Barrier attributes                                            
        XPRS_BARITER = 5001,             // Barrier iterations
	XPRS_BARAASIZE = 5002,           // Quadratic size of Cholesky factor
	XPRS_BARLSIZE = 5003,            // Linear size of Cholesky factor
	XPRS_BARDENSECOL = 5004,         // Number of dense columns removed
	XPRS_BARCROSSOVER = 5005;        // Number of simplex iterations to crossover to a basic solution	

// Double attributes               *                                       
    public static final int 	
        XPRS_LPOBJVAL = 2001,            // LP objective function value
	XPRS_SUMPRIMALINF = 2002,        // Rows + columns sum of primal infeasibilities
	XPRS_MIPOBJVAL = 2003,           // Best integer objective
	XPRS_BESTBOUND = 2004,           // Best bound
	XPRS_OBJRHS = 2005,              // Right hand side in objective function
	XPRS_OBJFIXED = 2006,            // Fixed part of objective function
	XPRS_OBJSENSE = 2008;            // Objective function sense (-1 for maximize)
// Barrier attributes                                            
    public static final int 	
        XPRS_BARPRIMALOBJ = 4001,        // Barrier primal objective
	XPRS_BARDUALOBJ = 4002,          // Barrier dual objective
	XPRS_BARPRIMALINF = 4003,        // Barrier primal infeasibility
	XPRS_BARDUALINF = 4004,          // Barrier dual infeasibility
	XPRS_BARSTOP = 4005;             // Reason why barrier stopped

    // LP STATUS PROBLEM 
    public static final int 	
	XPRS_LP_OPTIMAL = 1,		 // Optimal solution present
	XPRS_LP_INFEAS = 2,		 // Infeasible (no solution)
	XPRS_LP_CUTOFF = 3,		 // Objective worse than cutoff
	XPRS_LP_UNFINISHED = 4,		 // Unfinished (no solution)
	XPRS_LP_UNBOUNDED = 5,		 // Unbounded (feasible)
	XPRS_LP_CUTOFF_IN_DUAL = 6,      // (Infeasible) objective worse than cutoff
	XPRS_LP_UNSOLVED = 7;            // problem has no optimal, feasible or non-optimal solution
    
    // MIP STATUS PROBLEM 
    public static final int 	
        XPRS_MIP_NOT_LOADED = 0,		// problem has not been loaded
	XPRS_MIP_LP_NOT_OPTIMAL = 1,		// global search incomplete; no solution (yet)
	XPRS_MIP_LP_OPTIMAL = 2,		// global search incomplete; no solution (yet)
	XPRS_MIP_NO_SOL_FOUND = 3,		// global search complete; no solution
	XPRS_MIP_SOLUTION = 4,			// global search incomplete; solution present
	XPRS_MIP_INFEAS = 5,			// global search complete; no solution
	XPRS_MIP_OPTIMAL = 6;			// global search complete; solution present

    // barrier ordering                  
    public static final int 	
        XPRS_BAR_DEFAULT = 0,                 // Barrier ordering: automatic selection by XPRESS
        XPRS_BAR_MIN_DEGREE = 1,              // Barrier ordering: Minimum degree
        XPRS_BAR_MIN_LOCAL_FILL = 2,          // Barrier ordering: Minimizing local fill
        XPRS_BAR_NESTED_DISSECTION = 3;       // Barrier ordering: Nested dissection
 
   // algorithm used                  
    public static final int 	
        XPRS_ALG_DEFAULT = 1,          // Automatic selection by XPRESS
        XPRS_ALG_DUAL = 2,             // Dual simplex algorithm
        XPRS_ALG_PRIMAL = 3,           // Primal simplex algorithm
        XPRS_ALG_BARRIER = 4;          // Barrier algorithm 

}
