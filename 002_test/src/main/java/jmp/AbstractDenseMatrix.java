/*
 * Stores each major line as its own array of minors() doubles, so get and put index directly, and
 * forEach reports every entry, zeros included.
 */
package jmp;

import java.util.Arrays;

/**
 * Dense storage, each row (or column) an array of its own.
 */
abstract class AbstractDenseMatrix extends AbstractMatrix {

    private final double data[][];

    AbstractDenseMatrix(int n, int m, boolean rows) {
        super(n, m, rows);
        data = new double[majors()][minors()];
    }

    double get(int a, int b) {
        return data[a][b];
    }

    void put(int a, int b, double value, boolean add) {
        data[a][b] = add ? data[a][b] + value : value;
    }

    void zero() {
        for (int a = 0; a < data.length; a++) Arrays.fill(data[a], 0);
    }

    void forEach(int part, int parts, Entries e) {
        // Part t takes majors t, t + parts, and so on, so the parts split the lines without
        // overlap.
        for (int a = part; a < data.length; a += parts)
            for (int b = 0; b < data[a].length; b++) e.entry(a, b, data[a][b]);
    }
}
