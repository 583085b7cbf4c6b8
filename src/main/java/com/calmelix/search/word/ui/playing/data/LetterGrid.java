/*
 * Exposes a char matrix as an observable board: height is the row count, width comes from row 0,
 * and observers are told when a different grid is swapped in.
 */
package com.calmelix.search.word.ui.playing.data;

import com.calmelix.search.word.custom.ObservableBoard;

public class LetterGrid extends ObservableBoard {
    private char[][] grid;

    public LetterGrid(final char[][] dataGrid) {
        grid = dataGrid;
    }

    @Override
    public int getWidth() {
        return grid[0].length;
    }

    @Override
    public char getCell(final int line, final int column) {
        return grid[line][column];
    }

    @Override
    public int getHeight() {
        return grid.length;
    }

    public void setGrid(final char[][] letterGrid) {
        // Null or the same array is ignored, and edits made inside the current array never notify
        // observers.
        if (letterGrid != null && letterGrid != grid) {
            grid = letterGrid;

            setChanged();
            notifyObservers();
        }
    }
}
