/*
 * Builds an orthonormal basis v by Arnoldi steps on A M^-1 and keeps H triangular with Givens
 * rotations, so the residual norm of each step is read off g without forming x. At convergence or
 * after n steps, it solves the triangle, adds M^-1 V y to x, and either returns or restarts from a
 * new residual.
 */
package jmp.iter.linear;

import java.util.Arrays;

import jmp.DenseVector;
import jmp.Matrix;
import jmp.Vector;

/**
 * Right-preconditioned GMRES, so that the residual it follows is that of A x = b. It restarts
 * after as many steps as A has rows.
 */
public class GMRES extends LinearSolver {

    public Vector solve(Matrix A, Vector b, Vector x) {
        int n = b.size();
        Vector r = start(A, b, x);
        Vector w = new DenseVector(n), z = new DenseVector(n);
        // n + 1 vectors, since a cycle of n steps fills v[0] to v[n].
        Vector v[] = new Vector[n + 1];
        for (int i = 0; i <= n; i++) v[i] = new DenseVector(n);
        // H is the Hessenberg matrix, reduced to upper triangular by the rotations (c, s), which
        // are applied to g = ||r|| e1 too.
        double H[][] = new double[n + 1][n], g[] = new double[n + 1], c[] = new double[n], s[] = new double[n];
        for (;;) {
            Arrays.fill(g, 0);
            g[0] = BLAS.norm2(r);
            // v[0] = r / ||r||, so g[0] starts as the residual norm.
            BLAS.axpby(1 / g[0], r, 0, v[0]);
            boolean converged = false;
            int k = 0;
            while (k < n && !converged) {
                M.apply(v[k], z);
                BLAS.mult(A, z, w);
                // Modified Gram-Schmidt: each projection uses the w already reduced by the earlier
                // ones.
                for (int i = 0; i <= k; i++) {
                    H[i][k] = BLAS.dot(w, v[i]);
                    BLAS.axpby(-H[i][k], v[i], 1, w);
                }
                H[k + 1][k] = BLAS.norm2(w);
                BLAS.axpby(1 / H[k + 1][k], w, 0, v[k + 1]);
                // The rotations of earlier steps are applied to the new column before a new one is
                // made.
                for (int i = 0; i < k; i++) {
                    double h = c[i] * H[i][k] + s[i] * H[i + 1][k];
                    H[i + 1][k] = -s[i] * H[i][k] + c[i] * H[i + 1][k];
                    H[i][k] = h;
                }
                // The new rotation zeroes H[k + 1][k]. Example: H[k][k] = 3, H[k + 1][k] = 4 and
                // g[k] = 10 give d = 5, c = 0.6 and s = 0.8, so g[k] becomes 6 and g[k + 1]
                // becomes -8.
                double d = Math.hypot(H[k][k], H[k + 1][k]);
                c[k] = H[k][k] / d;
                s[k] = H[k + 1][k] / d;
                H[k][k] = d;
                g[k + 1] = -s[k] * g[k];
                g[k] = c[k] * g[k];
                // |g[k + 1]| is the residual norm after this step; iter may throw once maxIter is
                // reached.
                converged = iter.converged(Math.abs(g[k + 1]));
                k++;
            }
            // Solves H y = g in g, and adds M^-1 V y to x.
            BLAS.zero(w);
            // Back substitution over the first k columns, overwriting g with y from the last
            // unknown upward, and summing V y into w as it goes.
            for (int i = k - 1; i >= 0; i--) {
                for (int j = i + 1; j < k; j++) g[i] -= H[i][j] * g[j];
                g[i] /= H[i][i];
                BLAS.axpby(g[i], v[i], 1, w);
            }
            M.apply(w, z);
            BLAS.axpby(1, z, 1, x);
            if (converged) return x;
            // The next cycle starts from r as residual leaves it for the new x.
            residual(A, b, x, r);
        }
    }
}
