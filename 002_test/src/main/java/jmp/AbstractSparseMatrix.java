/*
 * Gives each major line its own sorted index array, value array and count, so a lookup or insert
 * touches one line only. put inserts in order, shifting that line's later entries and doubling its
 * arrays when full. getIndex, getData and getUsed expose the live arrays, so ILU can walk and edit
 * a line in place.
 */
package jmp;

import java.util.Arrays;

/**
 * Sparse storage, each row (or column) a pair of arrays of its own: the indices of its stored
 * entries in increasing order, and their values. The arrays grow as entries are added.
 */
abstract class AbstractSparseMatrix extends AbstractMatrix {

    private final int index[][];

    private final double data[][];

    /**
     * used[a] counts the valid places of line a; places beyond it are spare room.
     */
    private final int used[];

    AbstractSparseMatrix(int n, int m, int nz, boolean rows) {
        super(n, m, rows);
        index = new int[majors()][nz];
        data = new double[majors()][nz];
        used = new int[majors()];
    }

    /**
     * Returns the indices of the entries stored in row (or column) a, in the first getUsed(a)
     * places of the array.
     */
    public int[] getIndex(int a) {
        // Returns the live array. A later insert into line a may replace it through copyOf, so a
        // caller should fetch it again after put.
        return index[a];
    }

    /**
     * Returns the values of the entries stored in row (or column) a, in the order of getIndex.
     */
    public double[] getData(int a) {
        return data[a];
    }

    public int getUsed(int a) {
        return used[a];
    }

    double get(int a, int b) {
        int p = Arrays.binarySearch(index[a], 0, used[a], b);
        return p < 0 ? 0 : data[a][p];
    }

    void put(int a, int b, double value, boolean add) {
        int p = Arrays.binarySearch(index[a], 0, used[a], b);
        if (p >= 0) {
            data[a][p] = add ? data[a][p] + value : value;
            return;
        }
        // Turns the search result into the insertion point. For example, indices {2, 5} and b = 4
        // give -2, so p = 1.
        p = -p - 1;
        if (used[a] == index[a].length) {
            // 2 * used[a] + 1 grows even a line built with nz 0.
            index[a] = Arrays.copyOf(index[a], 2 * used[a] + 1);
            data[a] = Arrays.copyOf(data[a], 2 * used[a] + 1);
        }
        System.arraycopy(index[a], p, index[a], p + 1, used[a] - p);
        System.arraycopy(data[a], p, data[a], p + 1, used[a] - p);
        index[a][p] = b;
        data[a][p] = value;
        used[a]++;
    }

    /**
     * Zeroes the values and keeps the stored entries.
     */
    void zero() {
        for (int a = 0; a < data.length; a++) Arrays.fill(data[a], 0);
    }

    void forEach(int part, int parts, Entries e) {
        for (int a = part; a < data.length; a += parts)
            for (int p = 0; p < used[a]; p++) e.entry(a, index[a][p], data[a][p]);
    }
}
