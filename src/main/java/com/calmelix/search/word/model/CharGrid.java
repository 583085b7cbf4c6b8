/*
 * Fixed-size two-dimensional character grid whose cells start as char 0. getCells returns the
 * backing array itself, so writing through it changes the grid.
 */
package com.calmelix.search.word.model;

public class CharGrid {

	private final char[][] mCells;

	/**
	 * Create empty grid with required row and column size
	 */
	public CharGrid(int row, int column) {
		// Requiring both sizes to be positive guarantees that row 0 exists, which getColumnCount
		// relies on.
		if (row <= 0 || column <= 0) throw new IllegalArgumentException("Row and column should be greater than 0");
		mCells = new char[row][column];
		clear();
	}

	public char getCharAt(int row, int col) {
		return mCells[row][col];
	}

	public char[][] getCells() {
		return mCells;
	}

	public int getColumnCount() {
		return mCells[0].length;
	}

	public int getRowCount() {
		return mCells.length;
	}

	public void clear() {
		for (int i = 0; i < mCells.length; ++i) {
			for (int j = 0; j < mCells[i].length; ++j) {
				mCells[i][j] = (char) 0;
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < getRowCount(); i++) {
			for (int j = 0; j < getColumnCount(); j++) {
				sb.append(getCharAt(i, j));
			}
			// Rows are joined by commas with none at the end, so rows ABC and DEF give "ABC,DEF".
			if (i != getRowCount() - 1) sb.append(',');
		}
		return sb.toString();
	}
}
