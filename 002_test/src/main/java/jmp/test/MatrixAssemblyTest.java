/*
 * Assembles random matrices into each matrix format through several set and add paths in
 * Utilities. It then checks that the stored values match the dense array each path returns.
 * Dimensions n and m and the bound nu are drawn at random per test, and check reads A back three
 * ways and compares each result element by element. Most formats reuse one matrix through
 * repeatedAssembly, zeroing it between paths. The SparseRowColumnMatrix and SparseColumnRowMatrix
 * tests instead build a fresh matrix for every assembly and use only one orientation's set and add
 * paths.
 */
package jmp.test;

import java.util.Random;

import jmp.CoordinateMatrix;
import jmp.DenseColumnMatrix;
import jmp.DenseColumnRowMatrix;
import jmp.DenseRowColumnMatrix;
import jmp.DenseRowMatrix;
import jmp.ElementalAccessMatrix;
import jmp.SparseColumnMatrix;
import jmp.SparseColumnRowMatrix;
import jmp.SparseRowColumnMatrix;
import jmp.SparseRowMatrix;
import jmp.State;

import junit.framework.Assert;
import junit.framework.TestCase;

public class MatrixAssemblyTest extends TestCase {
    
    /**
     * Upper limits handed to Utilities.getInt for rows, columns and nu; repeat is the number of
     * passes over the assembly paths.
     */
    private static int nmax = 100;
    private static int mmax = 100;
    private static int numax = 10;
    private static int repeat = 3;

    public MatrixAssemblyTest(String name) {
        super(name);
    }
    
    /**
     * Caps nu by both dimensions; for example, n = 5, m = 3 and a drawn 7 give nu = 3.
     */
    private int getNu(int n, int m, Random r) {
        return Math.min(n, Math.min(m, Utilities.getInt(numax, r)));
    }
    
    public void testSparseRowColumnMatrix() {
        Random r = new Random();
        int n = Utilities.getInt(nmax, r);
        int m = Utilities.getInt(mmax, r);
        int nu = getNu(n, m, r);
        // A new matrix for each assembly, so the add path starts from an empty matrix without
        // calling zero.
        for (int i = 0; i < repeat; i++) {
            ElementalAccessMatrix A = new SparseRowColumnMatrix(n, m, nu);
            check(A, Utilities.setAssembleRowMatrix(A, nu));
            A = new SparseRowColumnMatrix(n, m, nu);
            check(A, Utilities.addAssembleRowMatrix(A, nu));
        }
    }
    
    public void testSparseRowMatrix() {
        Random r = new Random();
        int n = Utilities.getInt(nmax, r);
        int m = Utilities.getInt(mmax, r);
        int nu = getNu(n, m, r);
        ElementalAccessMatrix A = new SparseRowMatrix(n, m);
        repeatedAssembly(A, nu);
    }
    
    public void testDenseRowColumnMatrix() {
        Random r = new Random();
        int n = Utilities.getInt(nmax, r);
        int m = Utilities.getInt(mmax, r);
        int nu = getNu(n, m, r);
        ElementalAccessMatrix A = new DenseRowColumnMatrix(n, m);
        repeatedAssembly(A, nu);
    }
    
    public void testDenseRowMatrix() {
        Random r = new Random();
        int n = Utilities.getInt(nmax, r);
        int m = Utilities.getInt(mmax, r);
        int nu = getNu(n, m, r);
        ElementalAccessMatrix A = new DenseRowMatrix(n, m);
        repeatedAssembly(A, nu);
    }
    
    public void testSparseColumnRowMatrix() {
        Random r = new Random();
        int n = Utilities.getInt(nmax, r);
        int m = Utilities.getInt(mmax, r);
        int nu = getNu(n, m, r);
        // Ten passes here instead of repeat.
        for (int i = 0; i < 10; i++) {        
            ElementalAccessMatrix A = new SparseColumnRowMatrix(n, m, nu);
            check(A, Utilities.setAssembleColumnMatrix(A, nu));
            A = new SparseColumnRowMatrix(n, m, nu);
            check(A, Utilities.addAssembleColumnMatrix(A, nu));
        }
    }
    
    public void testSparseColumnMatrix() {
        Random r = new Random();
        int n = Utilities.getInt(nmax, r);
        int m = Utilities.getInt(mmax, r);
        int nu = getNu(n, m, r);
        ElementalAccessMatrix A = new SparseColumnMatrix(n, m);
        repeatedAssembly(A, nu);
    }
    
    public void testDenseColumnRowMatrix() {
        Random r = new Random();
        int n = Utilities.getInt(nmax, r);
        int m = Utilities.getInt(mmax, r);
        int nu = getNu(n, m, r);
        ElementalAccessMatrix A = new DenseColumnRowMatrix(n, m);
        repeatedAssembly(A, nu);
    }
    
    public void testDenseColumnMatrix() {
        Random r = new Random();
        int n = Utilities.getInt(nmax, r);
        int m = Utilities.getInt(mmax, r);
        int nu = getNu(n, m, r);
        ElementalAccessMatrix A = new DenseColumnMatrix(n, m);
        repeatedAssembly(A, nu);
    }
    
    public void testCoordinateMatrix() {
        Random r = new Random();
        int n = Utilities.getInt(nmax, r);
        int m = Utilities.getInt(mmax, r);
        int nu = getNu(n, m, r);
        // The coordinate format also receives nu at construction, but one instance is reused
        // across all paths.
        ElementalAccessMatrix A = new CoordinateMatrix(n, m, nu);
        repeatedAssembly(A, nu);
    }
    
    private void checkEqual(double[][] A, double[][] B) {
        // Row counts and each row's length must match before values are compared with an absolute
        // tolerance of 1e-12.
        Assert.assertTrue(A.length == B.length);
        for (int i = 0; i < A.length; i++) {
            Assert.assertTrue(A[i].length == B[i].length);
            for (int j = 0; j < A[i].length; j++) Assert.assertEquals(B[i][j], A[i][j], 1.0e-12);
        }
    }
    
    private void check(ElementalAccessMatrix A, double real[][]) {
        // getElMatrix, getMatrix and getMatrixCopy each read A back, and all three must equal
        // real, so every accessor is checked against the same expected values.
        checkEqual(Utilities.getElMatrix(A), real);
        checkEqual(Utilities.getMatrix(A), real);
        checkEqual(Utilities.getMatrixCopy(A), real);
    }
    
    private void repeatedAssembly(ElementalAccessMatrix A, int nu) {
        // Each pass runs eight assembly paths: row-wise and column-wise set, sets, add and adds. A
        // is zeroed after each, so the next path starts empty and the add paths do not sum onto
        // earlier values. Three passes give 24 checks on one instance, which also shows that zero
        // leaves the matrix reusable.
        for (int i = 0; i < repeat; i++) {
            check(A, Utilities.setAssembleRowMatrix(A, nu));
            State.BLAS.zero(A);
            check(A, Utilities.setsAssembleRowMatrix(A, nu));
            State.BLAS.zero(A);
            check(A, Utilities.addAssembleRowMatrix(A, nu));
            State.BLAS.zero(A);
            check(A, Utilities.addsAssembleRowMatrix(A, nu));
            State.BLAS.zero(A);
            check(A, Utilities.setAssembleColumnMatrix(A, nu));
            State.BLAS.zero(A);
            check(A, Utilities.setsAssembleColumnMatrix(A, nu));
            State.BLAS.zero(A);
            check(A, Utilities.addAssembleColumnMatrix(A, nu));
            State.BLAS.zero(A);
            check(A, Utilities.addsAssembleColumnMatrix(A, nu));
            State.BLAS.zero(A);
        }
    }
}
