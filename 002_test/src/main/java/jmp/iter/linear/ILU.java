/*
 * Factors A into the sparse rows of F by Gaussian elimination limited to F's stored positions.
 * apply and transApply then solve with the triangles in place in y. setup must run before either
 * solve.
 */
package jmp.iter.linear;

import jmp.DenseVector;
import jmp.Matrix;
import jmp.SparseRowMatrix;
import jmp.State;
import jmp.Vector;

/**
 * Incomplete LU factorization with no fill-in: L and U have entries only where A has. Both are
 * kept in the given matrix, L below the diagonal with its unit diagonal left out, U on and above
 * it, and are factored anew at each setup.
 */
public class ILU implements Preconditioner {

    private final SparseRowMatrix F;

    public ILU(SparseRowMatrix F) {
        this.F = F;
    }

    public void setup(Matrix A) {
        // A full dense copy of A, so setup takes n by m doubles of memory.
        double a[][] = State.BLAS.getArrayCopy(A);
        // Clears F's values but keeps its stored positions; the nonzeros of A are then set over
        // them.
        State.BLAS.zero(F);
        for (int i = 0; i < a.length; i++)
            for (int j = 0; j < a[i].length; j++)
                if (a[i][j] != 0) F.setValue(i, j, a[i][j]);
        // Row by row, each entry left of the diagonal is divided by the pivot of its column,
        // and its multiple of that pivot's row (in U) is taken from the entries to its right.
        for (int i = 0; i < a.length; i++) {
            int index[] = F.getIndex(i);
            double data[] = F.getData(i);
            // Indices are sorted, so the loop stops at the first one at or right of the diagonal.
            for (int p = 0; p < F.getUsed(i) && index[p] < i; p++) {
                int k = index[p];
                // Row k < i is already factored, so F(k, k) is its pivot in U.
                data[p] /= F.getValue(k, k);
                // Only positions already stored in row i are updated, so no fill-in appears.
                // Example: row i = [4, 2] at columns 0 and 1, with pivot row [2, 1], gives the
                // multiplier 4 / 2 = 2 and 2 - 2 * 1 = 0.
                for (int q = p + 1; q < F.getUsed(i); q++) data[q] -= data[p] * F.getValue(k, index[q]);
            }
        }
    }

    /**
     * Solves L U y = x.
     */
    public void apply(Vector x, Vector y) {
        double z[] = ((DenseVector) y).getData();
        // The solve works in place in y, starting from a copy of x.
        State.BLAS.copy(x, y);
        for (int i = 0; i < z.length; i++) {
            int index[] = F.getIndex(i);
            double data[] = F.getData(i);
            // L has a unit diagonal, so the forward step needs no division.
            for (int p = 0; p < F.getUsed(i) && index[p] < i; p++) z[i] -= data[p] * z[index[p]];
        }
        for (int i = z.length - 1; i >= 0; i--) {
            int index[] = F.getIndex(i);
            double data[] = F.getData(i);
            // Only entries right of the diagonal belong to U here.
            for (int p = 0; p < F.getUsed(i); p++)
                if (index[p] > i) z[i] -= data[p] * z[index[p]];
            z[i] /= F.getValue(i, i);
        }
    }

    /**
     * Solves U^T L^T y = x, through the rows of U and then of L.
     */
    public void transApply(Vector x, Vector y) {
        double z[] = ((DenseVector) y).getData();
        State.BLAS.copy(x, y);
        // Forward solve with U^T: z[i] is final once divided by the pivot, and is then pushed into
        // the later entries of row i.
        for (int i = 0; i < z.length; i++) {
            int index[] = F.getIndex(i);
            double data[] = F.getData(i);
            z[i] /= F.getValue(i, i);
            for (int p = 0; p < F.getUsed(i); p++)
                if (index[p] > i) z[index[p]] -= data[p] * z[i];
        }
        for (int i = z.length - 1; i >= 0; i--) {
            int index[] = F.getIndex(i);
            double data[] = F.getData(i);
            // Backward solve with L^T, pushing each final z[i] into the earlier entries through
            // row i's left part.
            for (int p = 0; p < F.getUsed(i) && index[p] < i; p++) z[index[p]] -= data[p] * z[i];
        }
    }
}
