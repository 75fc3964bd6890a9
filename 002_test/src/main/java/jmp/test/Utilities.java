/*
 * Helpers shared by the tests. checkProduct fills one matrix of each storage format through
 * assemble, keeps the dense array assemble returns as the expected value, and compares BLAS
 * products against it over several thread counts. assemble takes positions from distinct and
 * values from the single static Random r, so every run differs. The eight public assembly wrappers
 * only choose row or column order, block or single-entry calls, and set or add. The three getters
 * read a matrix back in three different ways.
 */
package jmp.test;

import java.util.Random;

import jmp.CoordinateMatrix;
import jmp.DenseColumnMatrix;
import jmp.DenseColumnRowMatrix;
import jmp.DenseRowColumnMatrix;
import jmp.DenseRowMatrix;
import jmp.DenseVector;
import jmp.ElementalAccessMatrix;
import jmp.ElementalAccessVector;
import jmp.SparseColumnMatrix;
import jmp.SparseColumnRowMatrix;
import jmp.SparseRowColumnMatrix;
import jmp.SparseRowMatrix;
import jmp.State;

import junit.framework.Assert;

public class Utilities {

    private static Random r = new Random();

    /**
     * Returns a random integer from 1 to max.
     */
    public static int getInt(int max, Random r) {
        // nextInt(max) gives 0 to max - 1, so the shift rules out 0. max must be at least 1, or
        // nextInt throws.
        return r.nextInt(max) + 1;
    }

    /**
     * Checks y = A x, or y = A^T x, in every format and on 1 to 4 threads, against the product of
     * the dense array. y keeps the last product, so a product that added to y would fail.
     */
    public static void checkProduct(boolean trans) {
        int n = getInt(100, r);
        int m = getInt(100, r);
        // nu is capped by n and m so that distinct can draw nu distinct places from either
        // dimension. For example, nu = 7 with m = 4 would leave nextInt a bound of zero.
        int nu = Math.min(n, Math.min(m, getInt(10, r)));
        ElementalAccessMatrix A[] = {
                new DenseRowMatrix(n, m),
                new DenseColumnMatrix(n, m),
                new DenseRowColumnMatrix(n, m),
                new DenseColumnRowMatrix(n, m),
                new SparseRowMatrix(n, m),
                new SparseColumnMatrix(n, m, nu),
                new SparseRowColumnMatrix(n, m, nu),
                new SparseColumnRowMatrix(n, m, nu),
                new CoordinateMatrix(n, m, nu)
            };
        for (int a = 0; a < A.length; a++) {
            // Adding into a zero matrix at distinct places in each row gives the same result as
            // setting, so real holds each entry once.
            double real[][] = addAssembleRowMatrix(A[a], nu);
            ElementalAccessVector x = new DenseVector(trans ? n : m);
            for (int j = 0; j < x.size(); j++) x.setValue(j, r.nextDouble());
            ElementalAccessVector y = new DenseVector(trans ? m : n);
            for (int k = 1; k <= 4; k++) {
                // The thread count is global State, so it stays at 4 after this method returns.
                State.setNumThreads(k);
                if (trans) State.BLAS.transMult(A[a], x, y);
                else State.BLAS.mult(A[a], x, y);
                for (int i = 0; i < y.size(); i++) {
                    double s = 0;
                    // Under trans, real is read as real[j][i], so the sum is column i of A times
                    // x.
                    for (int j = 0; j < x.size(); j++) s += (trans ? real[j][i] : real[i][j]) * x.getValue(j);
                    Assert.assertEquals(s, y.getValue(i), 1.0e-12);
                }
            }
        }
    }

    public static double[][] setAssembleRowMatrix(ElementalAccessMatrix A, int nu) {
        return assemble(A, nu, true, true, false);
    }

    public static double[][] setsAssembleRowMatrix(ElementalAccessMatrix A, int nu) {
        return assemble(A, nu, true, false, false);
    }

    public static double[][] addAssembleRowMatrix(ElementalAccessMatrix A, int nu) {
        return assemble(A, nu, true, true, true);
    }

    public static double[][] addsAssembleRowMatrix(ElementalAccessMatrix A, int nu) {
        return assemble(A, nu, true, false, true);
    }

    public static double[][] setAssembleColumnMatrix(ElementalAccessMatrix A, int nu) {
        return assemble(A, nu, false, true, false);
    }

    public static double[][] setsAssembleColumnMatrix(ElementalAccessMatrix A, int nu) {
        return assemble(A, nu, false, false, false);
    }

    public static double[][] addAssembleColumnMatrix(ElementalAccessMatrix A, int nu) {
        return assemble(A, nu, false, true, true);
    }

    public static double[][] addsAssembleColumnMatrix(ElementalAccessMatrix A, int nu) {
        return assemble(A, nu, false, false, true);
    }

    /**
     * Puts nu random values at distinct random places in each row (or column) of a zero A, by one
     * block call a row or by single-entry calls, setting or adding, and returns the dense array
     * that A should then hold.
     */
    private static double[][] assemble(ElementalAccessMatrix A, int nu, boolean row, boolean block, boolean add) {
        double real[][] = new double[A.numRows()][A.numColumns()];
        for (int i = 0; i < (row ? A.numRows() : A.numColumns()); i++) {
            int one[] = {i};
            // Row mode draws nu columns for row i, and column mode draws nu rows for column i.
            // values is then 1 by nu or nu by 1.
            int places[] = distinct(row ? A.numColumns() : A.numRows(), nu);
            int rows[] = row ? one : places;
            int columns[] = row ? places : one;
            double values[][] = new double[rows.length][columns.length];
            for (int k = 0; k < rows.length; k++) {
                for (int l = 0; l < columns.length; l++) {
                    values[k][l] = r.nextDouble();
                    // Places within one line are distinct and each line is visited once, so real
                    // can be assigned directly even when add is true.
                    real[rows[k]][columns[l]] = values[k][l];
                    if (!block && add) A.addValue(rows[k], columns[l], values[k][l]);
                    else if (!block) A.setValue(rows[k], columns[l], values[k][l]);
                }
            }
            if (block && add) A.addValues(rows, columns, values);
            else if (block) A.setValues(rows, columns, values);
        }
        return real;
    }

    /**
     * Returns nu distinct random integers from 0 to m - 1.
     */
    private static int[] distinct(int m, int nu) {
        int all[] = range(m);
        int ret[] = new int[nu];
        for (int k = 0; k < nu; k++) {
            // Partial shuffle: l is drawn from the untaken slots k to m - 1, and all[k] moves into
            // slot l so it stays available. With m = 4, drawing l = 2 twice gives 2 and then 0.
            int l = k + r.nextInt(m - k);
            ret[k] = all[l];
            all[l] = all[k];
        }
        return ret;
    }

    private static int[] range(int n) {
        int ret[] = new int[n];
        for (int i = 0; i < n; i++) ret[i] = i;
        return ret;
    }

    /**
     * Reads A entry by entry.
     */
    public static double[][] getElMatrix(ElementalAccessMatrix A) {
        double ret[][] = new double[A.numRows()][A.numColumns()];
        for (int i = 0; i < ret.length; i++)
            for (int j = 0; j < ret[i].length; j++) ret[i][j] = A.getValue(i, j);
        return ret;
    }

    /**
     * Reads A in one block.
     */
    public static double[][] getMatrix(ElementalAccessMatrix A) {
        // range lists every row and column index, so the block read covers all of A.
        return A.getValues(range(A.numRows()), range(A.numColumns()));
    }

    public static double[][] getMatrixCopy(ElementalAccessMatrix A) {
        return State.BLAS.getArrayCopy(A);
    }
}
