/*
 * Tests ILU on a random sparse matrix. The factors ILU writes into F are multiplied back to L U
 * and checked against A on A's pattern. apply and transApply are then checked by multiplying their
 * results by L U and by its transpose.
 */
package jmp.test;

import java.util.Random;

import jmp.DenseVector;
import jmp.SparseRowMatrix;
import jmp.State;
import jmp.iter.linear.ILU;

import junit.framework.Assert;
import junit.framework.TestCase;

public class ILUTest extends TestCase {

    private static int nmax = 50;

    public ILUTest(String name) {
        super(name);
    }

    /**
     * On a random sparse A with a heavy diagonal, where full LU would fill in: the factors keep to
     * the entries of A, L U equals A there, and apply and transApply solve with L U and its
     * transpose.
     */
    public void testFactors() {
        Random r = new Random();
        int n = Utilities.getInt(nmax, r);
        SparseRowMatrix A = new SparseRowMatrix(n, n);
        // The diagonal is n plus up to 1, and off-diagonals below 1 fill about one place in five,
        // so each row is strictly diagonally dominant.
        for (int i = 0; i < n; i++)
            for (int j = 0; j < n; j++)
                if (i == j || r.nextInt(5) == 0) A.setValue(i, j, (i == j ? n : 0) + r.nextDouble());
        SparseRowMatrix F = new SparseRowMatrix(n, n);
        ILU M = new ILU(F);
        M.setup(A);
        double a[][] = State.BLAS.getArrayCopy(A);
        double f[][] = State.BLAS.getArrayCopy(F);
        // L U, where F leaves out the unit diagonal of L
        double lu[][] = new double[n][n];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                lu[i][j] = i <= j ? f[i][j] : 0;
                // k stops below i because L is unit lower, and at j because U is upper. For i = 2,
                // j = 1 this adds f[2][0] f[0][1] + f[2][1] f[1][1].
                for (int k = 0; k < Math.min(i, j + 1); k++) lu[i][j] += f[i][k] * f[k][j];
                if (a[i][j] == 0) Assert.assertEquals(0.0, f[i][j], 0.0);
                else Assert.assertEquals(a[i][j], lu[i][j], 1.0e-10);
            }
        }
        DenseVector x = new DenseVector(n), y = new DenseVector(n), z = new DenseVector(n);
        for (int i = 0; i < n; i++) x.setValue(i, r.nextDouble());
        M.apply(x, y);
        M.transApply(x, z);
        for (int i = 0; i < n; i++) {
            double s = 0, t = 0;
            for (int j = 0; j < n; j++) {
                s += lu[i][j] * y.getValue(j);
                // t is column i of lu times z, which is entry i of (L U)^T z.
                t += lu[j][i] * z.getValue(j);
            }
            Assert.assertEquals(x.getValue(i), s, 1.0e-10);
            Assert.assertEquals(x.getValue(i), t, 1.0e-10);
        }
    }
}
