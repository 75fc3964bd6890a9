/*
 * Works on the arrays of DenseVector and AbstractMatrix through casts, so only those types are
 * accepted. Vector operations run on the calling thread and take their length from x. mult and
 * transMult split A into State.numThreads striped parts, one thread per part, and add the partial
 * results into y.
 */
package jmp;

import java.util.Arrays;

/**
 * The basic operations on the vectors and matrices of the package. The matrix-vector products
 * split their work over State's number of threads.
 */
public class BLAS {

    /**
     * Package-only constructor; callers use the shared instance State.BLAS.
     */
    BLAS() {
    }

    public void zero(Matrix A) {
        ((AbstractMatrix) A).zero();
    }

    public void zero(Vector x) {
        Arrays.fill(((DenseVector) x).getData(), 0);
    }

    public double[] getArrayCopy(Vector x) {
        // clone gives an array that later changes to x do not reach.
        return ((DenseVector) x).getData().clone();
    }

    public double[][] getArrayCopy(Matrix A) {
        return ((AbstractMatrix) A).toArray();
    }

    /**
     * y = A x
     */
    public void mult(Matrix A, Vector x, Vector y) {
        product(A, x, y, false);
    }

    /**
     * y = A^T x
     */
    public void transMult(Matrix A, Vector x, Vector y) {
        product(A, x, y, true);
    }

    /**
     * Each other thread adds the product of its part of A into an array of its own, which is
     * summed into y after the calling thread's part.
     */
    private void product(Matrix A, Vector x, Vector y, final boolean trans) {
        final AbstractMatrix a = (AbstractMatrix) A;
        final double xd[] = ((DenseVector) x).getData();
        final double yd[] = ((DenseVector) y).getData();
        // Read once per call. With 1, no thread is made and both loops skip, so the calling thread
        // does all the work.
        final int parts = State.numThreads;
        final double part[][] = new double[parts][];
        Thread threads[] = new Thread[parts];
        for (int t = 1; t < parts; t++) {
            final int k = t;
            // Each thread adds into its own buffer, so no two threads write the same element.
            part[t] = new double[yd.length];
            threads[t] = new Thread(() -> a.multAdd(xd, part[k], trans, k, parts));
            threads[t].start();
        }
        // Only the calling thread writes yd: its own part comes first, then each thread's buffer.
        Arrays.fill(yd, 0);
        a.multAdd(xd, yd, trans, 0, parts);
        for (int t = 1; t < parts; t++) {
            try {
                threads[t].join();
            } catch (InterruptedException e) {
                // Interruption surfaces as an unchecked exception, leaving y partly summed.
                throw new RuntimeException(e);
            }
            // Summed after join, so the thread's writes to part[t] are visible here.
            for (int i = 0; i < yd.length; i++) yd[i] += part[t][i];
        }
    }

    public double dot(Vector x, Vector y) {
        double xd[] = ((DenseVector) x).getData(), yd[] = ((DenseVector) y).getData();
        double s = 0;
        for (int i = 0; i < xd.length; i++) s += xd[i] * yd[i];
        return s;
    }

    public double norm2(Vector x) {
        return Math.sqrt(dot(x, x));
    }

    /**
     * y = x
     */
    public void copy(Vector x, Vector y) {
        double xd[] = ((DenseVector) x).getData();
        System.arraycopy(xd, 0, ((DenseVector) y).getData(), 0, xd.length);
    }

    /**
     * y = a x + b y
     */
    public void axpby(double a, Vector x, double b, Vector y) {
        double xd[] = ((DenseVector) x).getData(), yd[] = ((DenseVector) y).getData();
        // Example: axpby(1, z, 0, p) copies z into p, and axpby(alpha, p, 1, x) adds alpha p to x.
        for (int i = 0; i < xd.length; i++) yd[i] = a * xd[i] + b * yd[i];
    }
}
