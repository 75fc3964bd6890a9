/*
 * Locates each major line inside the shared index and data arrays through the offsets in start, so
 * get and put binary-search only that line's slice. An insert shifts every later entry and bumps
 * every later offset, and both arrays double when no free place is left. forEach walks the lines
 * in stripes.
 */
package jmp;

import java.util.Arrays;

/**
 * Compressed storage: the indices and values of all stored entries in two arrays, row after row
 * (or column after column), each row in increasing index order. Row a holds the places start[a]
 * to start[a + 1] - 1. An entry added inside the arrays moves the ones after it.
 */
abstract class AbstractCompressedMatrix extends AbstractMatrix {

    /**
     * Holds majors() + 1 offsets, all 0 at first so every line starts empty; the last one counts
     * the places in use.
     */
    private final int start[];

    private int index[];

    private double data[];

    /**
     * Makes room for nz entries in each row (or column).
     */
    AbstractCompressedMatrix(int n, int m, int nz, boolean rows) {
        super(n, m, rows);
        start = new int[majors() + 1];
        // nz per major only sizes the shared arrays at first; any line may take more of that room,
        // since no line has a limit of its own.
        index = new int[majors() * nz];
        data = new double[majors() * nz];
    }

    double get(int a, int b) {
        int p = Arrays.binarySearch(index, start[a], start[a + 1], b);
        return p < 0 ? 0 : data[p];
    }

    void put(int a, int b, double value, boolean add) {
        int p = Arrays.binarySearch(index, start[a], start[a + 1], b);
        if (p >= 0) {
            data[p] = add ? data[p] + value : value;
            return;
        }
        // binarySearch returns minus the insertion point minus one. For example, with row indices
        // {1, 4} and b = 3 it returns -2, so p = 1 keeps the order.
        p = -p - 1;
        int used = start[start.length - 1];
        if (used == index.length) {
            // 2 * used + 1 grows even from an empty array, for example when nz was 0.
            index = Arrays.copyOf(index, 2 * used + 1);
            data = Arrays.copyOf(data, 2 * used + 1);
        }
        System.arraycopy(index, p, index, p + 1, used - p);
        System.arraycopy(data, p, data, p + 1, used - p);
        index[p] = b;
        data[p] = value;
        // Every line after a now starts one place later, and the last offset counts the new entry.
        for (int k = a + 1; k < start.length; k++) start[k]++;
    }

    /**
     * Zeroes the values and keeps the stored entries.
     */
    void zero() {
        Arrays.fill(data, 0);
    }

    void forEach(int part, int parts, Entries e) {
        // Part t takes majors t, t + parts, and so on, so each line belongs to exactly one part.
        for (int a = part; a < start.length - 1; a += parts)
            for (int p = start[a]; p < start[a + 1]; p++) e.entry(a, index[p], data[p]);
    }
}
