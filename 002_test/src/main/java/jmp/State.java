/*
 * Holds the one BLAS shared by the solvers and the thread count that each matrix-vector product
 * reads when it starts. A change by setNumThreads applies from the next product on.
 */
package jmp;

/**
 * The state shared by the package: the basic operations and the number of threads that the
 * matrix-vector products use.
 */
public class State {

    public static final BLAS BLAS = new BLAS();

    static int numThreads = 1;

    private State() {
    }

    public static void setNumThreads(int n) {
        numThreads = n;
    }
}
