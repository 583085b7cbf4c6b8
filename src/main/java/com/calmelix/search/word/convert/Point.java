/*
 * A mutable grid cell position, row then column, changed in place through set.
 */
package com.calmelix.search.word.convert;

public class Point {
    public int row, col;

    public Point(int row, int col) {
        set(row, col);
    }

    public void set(int row, int col) {
        this.row = row;
        this.col = col;
    }
}
