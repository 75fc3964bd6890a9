/*
 * Checks the iterative solvers by assembling a one-dimensional finite element problem into four
 * sparse matrix formats, solving it and comparing every node with the closed-form solution. Each
 * public test builds an empty n-by-n matrix and two dense vectors, and the three-argument test
 * runs every solver, preconditioner and thread count over them. Each run assembles, applies
 * boundary rows, solves, compares and then zeroes A, b and x. Zeroing is needed because assembly
 * adds into existing entries, so values would otherwise pile up across runs.
 */
package jmp.test;

import java.util.Random;

import jmp.DenseVector;
import jmp.ElementalAccessMatrix;
import jmp.ElementalAccessVector;
import jmp.Matrix;
import jmp.SparseColumnMatrix;
import jmp.SparseColumnRowMatrix;
import jmp.SparseRowColumnMatrix;
import jmp.SparseRowMatrix;
import jmp.State;
import jmp.Vector;
import jmp.iter.linear.BiCG;
import jmp.iter.linear.BiCGstab;
import jmp.iter.linear.CG;
import jmp.iter.linear.CGS;
import jmp.iter.linear.DefaultLinearIteration;
import jmp.iter.linear.DiagonalPreconditioner;
import jmp.iter.linear.GMRES;
import jmp.iter.linear.ILU;
import jmp.iter.linear.IdentityPreconditioner;
import jmp.iter.linear.LinearIteration;
import jmp.iter.linear.LinearSolver;
import jmp.iter.linear.Preconditioner;
import jmp.iter.linear.QMR;

import junit.framework.Assert;
import junit.framework.TestCase;

public class LinearSolverTest extends TestCase {
    
    private static int nmax = 100;

    public LinearSolverTest(String name) {
        super(name);
    }
    
    public void testSparseColumnRowMatrix() {
        Random r = new Random();
        // At least 4 nodes, so the two boundary rows and their neighbours are four distinct
        // indices.
        int n = Math.max(Utilities.getInt(nmax, r), 4);
        // The assembled system is tridiagonal, so no row or column holds more than three nonzeros.
        ElementalAccessMatrix A = new SparseColumnRowMatrix(n, n, 3);
        ElementalAccessVector b = new DenseVector(n);
        ElementalAccessVector x = new DenseVector(n);
        test(A, b, x);
    }
    
    public void testSparseColumnMatrix() {
        Random r = new Random();
        int n = Math.max(Utilities.getInt(nmax, r), 4);
        ElementalAccessMatrix A = new SparseColumnMatrix(n, n, 3);
        ElementalAccessVector b = new DenseVector(n);
        ElementalAccessVector x = new DenseVector(n);
        test(A, b, x);
    }
    
    public void testSparseRowColumnMatrix() {
        Random r = new Random();
        int n = Math.max(Utilities.getInt(nmax, r), 4);
        ElementalAccessMatrix A = new SparseRowColumnMatrix(n, n, 3);
        ElementalAccessVector b = new DenseVector(n);
        ElementalAccessVector x = new DenseVector(n);
        test(A, b, x);
    }
    
    public void testSparseRowMatrix() {
        Random r = new Random();
        int n = Math.max(Utilities.getInt(nmax, r), 4);
        ElementalAccessMatrix A = new SparseRowMatrix(n, n, 3);
        ElementalAccessVector b = new DenseVector(n);
        ElementalAccessVector x = new DenseVector(n);
        test(A, b, x);
    }
    
    // solves the assembled system with every combination of solver,
    // preconditioner and thread count
    private void test(ElementalAccessMatrix A, ElementalAccessVector b, ElementalAccessVector x) {
        LinearSolver solver[] = {
                new BiCG(),
                new BiCGstab(),
                new CG(),
                new CGS(),
                new GMRES(),
                new QMR()
            };
        // The ILU preconditioner gets its own empty row matrix of the same shape; solve calls
        // setup(A) before each use, after A has been reassembled.
        Preconditioner M[] = {
                new IdentityPreconditioner(),
                new DiagonalPreconditioner(),
                new ILU(new SparseRowMatrix(A.numRows(), A.numColumns()))
            };
        DefaultLinearIteration iter = new DefaultLinearIteration();
        iter.setParameters(1.0e-10, 1.0e-50, 1.0e+5, 1000000);
        // 6 solvers times 3 preconditioners times 4 thread counts gives 72 solves on the same A, b
        // and x; the thread count is global State and stays at 4 afterwards.
        for (int i = 0; i < solver.length; i++) {
            for (int j = 0; j < M.length; j++) {
                for (int k = 1; k <= 4; k++) {
                    State.setNumThreads(k);
                    test(A, b, x, solver[i], M[j], iter);
                }
            }
        }
    }
    
    private void test(ElementalAccessMatrix A, 
            ElementalAccessVector b, 
            ElementalAccessVector x, 
            LinearSolver solver, 
            Preconditioner M, 
            LinearIteration iter) {
        // solves the one-dimensional problem
        // -K * u''(x) = f, u(0) = gl, u(1) = gr
        // and compares with the exact solution u(x) = -f/(2*K)*x^2 + (gr - gl + f/(2*K))*x + gl
        Random r = new Random();
        double K = r.nextDouble();
        double f = r.nextDouble();
        double gl = r.nextDouble();
        double gr = r.nextDouble();
        
        assemble(A, b, K, f);
        boundary(A, b, x, gl, gr);
        double ans[] = solve(A, b, x, solver, M, iter);
        // b.size() - 1 is the number of elements, so reference returns one value per node, the
        // same length as the solution.
        double ref[] = reference(b.size() - 1, K, f, gl, gr);
        
        checkEqual(ans, ref);
        
        State.BLAS.zero(A);
        State.BLAS.zero(b);
        State.BLAS.zero(x);
    }
    
    private double[] reference(int n, double K, double f, double gl, double gr) {
        // Values at the n+1 evenly spaced nodes; with n = 4, dx = 0.25 and ret[2] is taken at x =
        // 0.5. The endpoints are set directly, and the formula agrees there: at x = 1 it gives
        // -f/(2K) + gr - gl + f/(2K) + gl = gr.
        double ret[] = new double[n + 1];
        double x= 0, dx = 1.0 / n;
        ret[0] = gl;
        for (int i = 1; i < n; i++) {
            x += dx;
            ret[i] = -f / (2.0 * K) * x * x + (gr - gl + f / (2.0 * K)) * x + gl;
        }
        ret[n] = gr;
        return ret;
    }
    
    private void checkEqual(double[] A, double[] B) {
        Assert.assertTrue(A.length == B.length);
        // Absolute tolerance of 1e-8 per node, with the reference value as the expected argument.
        for (int i = 0; i < A.length; i++) Assert.assertEquals(B[i], A[i], 1.0e-8);
    }
    
    private void assemble(ElementalAccessMatrix A, ElementalAccessVector b, double K, double f) {
        int n = b.size() - 1;
        double h = 1.0 / n;
        // Stiffness of a linear element of length h. Element i adds it to rows and columns i and
        // i+1, so each interior diagonal receives 2K/h and each off-diagonal -K/h. For example, n
        // = 4 gives h = 0.25 and interior diagonals of 8K.
        double Ae[][] = {
                { K / h, -K / h},
                {-K / h,  K / h}
            };
        // The element load f*h is split equally between its two nodes, so interior entries of b
        // end up as f*h.
        double be[] = {f * h / 2.0, f * h / 2.0};
        for (int i = 0; i < n; i++) {
            int ind[] = {i, i + 1};
            A.addValues(ind, ind, Ae);
            b.addValues(ind, be);
        }
    }
    
    private void boundary(ElementalAccessMatrix A, ElementalAccessVector b, ElementalAccessVector x, double gl, double gr) {
        int n = b.size() - 1;
        int boundary[] = {0, n};
        double boundaryV[] = {gl, gr};
        // The starting guess x also carries the boundary values.
        x.setValues(boundary, boundaryV);
        b.setValues(boundary, boundaryV);
        // Rows 0 and n become identity rows, so the solution there equals gl and gr. Only (0,1)
        // and (n,n-1) need clearing, because assembly put nothing else in those rows.
        A.setValue(0, 0, 1.0);
        A.setValue(0, 1, 0.0);
        A.setValue(n, n, 1.0);
        A.setValue(n, n - 1, 0.0);
    }
    
    private double[] solve(Matrix A, Vector b, Vector x,
            LinearSolver solver, Preconditioner M, LinearIteration iter) {
        // The preconditioner is set up from the current A before being attached, since A's values
        // change with every run.
        M.setup(A);
        solver.setPreconditioner(M);
        solver.setIteration(iter);
        // The result is copied into a plain array, so the comparison does not depend on x, which
        // is zeroed right after.
        return State.BLAS.getArrayCopy(solver.solve(A, b, x));
    }
}
