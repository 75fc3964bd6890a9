/*
 * Keeps entries as parallel row, column and value arrays in first-insertion order. It is always
 * row-oriented, so (i, j) reaches get and put unchanged. find scans linearly, so each access costs
 * time in proportion to the stored count; new pairs are appended and the arrays double when full.
 */
package jmp;

import java.util.Arrays;

/**
 * Coordinate storage: the row, column and value of each stored entry, in the order they were
 * first given. The arrays grow as entries are added.
 */
public class CoordinateMatrix extends AbstractMatrix {

    private int row[], column[];

    private double data[];

    /**
     * The number of places in use, from the start of the arrays.
     */
    private int used;

    /**
     * Makes room for nz entries.
     */
    public CoordinateMatrix(int n, int m, int nz) {
        super(n, m, true);
        row = new int[nz];
        column = new int[nz];
        data = new double[nz];
    }

    /**
     * Returns the place of (i, j) or -1. Each pair has at most one place, since put appends only
     * when this fails.
     */
    private int find(int i, int j) {
        for (int k = 0; k < used; k++)
            if (row[k] == i && column[k] == j) return k;
        return -1;
    }

    double get(int i, int j) {
        int k = find(i, j);
        return k < 0 ? 0 : data[k];
    }

    void put(int i, int j, double value, boolean add) {
        int k = find(i, j);
        if (k < 0) {
            if (used == data.length) {
                // 2 * used + 1 grows even from a capacity of 0.
                row = Arrays.copyOf(row, 2 * used + 1);
                column = Arrays.copyOf(column, 2 * used + 1);
                data = Arrays.copyOf(data, 2 * used + 1);
            }
            row[used] = i;
            column[used] = j;
            k = used++;
        }
        // A new place holds 0, so adding to it gives value too.
        data[k] = add ? data[k] + value : value;
    }

    /**
     * Zeroes the values and keeps the stored entries.
     */
    void zero() {
        Arrays.fill(data, 0);
    }

    void forEach(int part, int parts, Entries e) {
        // Parts stripe by entry position, so one row may span several parts; BLAS gives each part
        // its own buffer.
        for (int k = part; k < used; k += parts) e.entry(row[k], column[k], data[k]);
    }
}
