/*
 * Stores all entries in one array of n * m doubles, the entry at major a and minor b sitting at a
 * * minors() + b. For example, with rows stored and 3 columns, (1, 2) is at place 5.
 */
package jmp;

import java.util.Arrays;

/**
 * Dense storage in one array, row after row (or column after column).
 */
abstract class AbstractPackedMatrix extends AbstractMatrix {

    private final double data[];

    AbstractPackedMatrix(int n, int m, boolean rows) {
        super(n, m, rows);
        data = new double[n * m];
    }

    double get(int a, int b) {
        return data[a * minors() + b];
    }

    void put(int a, int b, double value, boolean add) {
        int k = a * minors() + b;
        data[k] = add ? data[k] + value : value;
    }

    void zero() {
        Arrays.fill(data, 0);
    }

    void forEach(int part, int parts, Entries e) {
        int m = minors();
        // Part t takes majors t, t + parts, and so on, so each line belongs to one part.
        for (int a = part; a < majors(); a += parts)
            for (int b = 0; b < m; b++) e.entry(a, b, data[a * m + b]);
    }
}
