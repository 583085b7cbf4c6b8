package com.calmelix.search.word.model;

public final class GridCell {
	private int row;
	private int column;

	/**
	 * There is no setter, so a cell keeps the coordinates it was built with.
	 */
	public GridCell(int row, int column) {
		this.row = row;
		this.column = column;
	}

	public final int getRow() {
		return row;
	}
}
