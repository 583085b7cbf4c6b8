/*
 * Plain mutable holders for one line on the grid. Bounds owns two Cells that are filled in place
 * through Cell.set, and LetterBoard moves the end of one Bounds while a drag goes on.
 */
package com.calmelix.search.word.custom;

/**
 * A line drawn over the letters of a word on the LetterBoard.
 */
public final class Streak {

    /**
     * A cell of the board.
     */
    public static final class Cell {
        public int line;
        public int column;

        public void set(int line, int column) {
            this.line = line;
            this.column = column;
        }
    }

    /**
     * First and last cell of a streak, and its colour.
     */
    public static final class Bounds {
        /**
         * Final, but mutable: a streak's ends change through getStart().set and getEnd().set,
         * never by replacing the Cell.
         */
        private final Cell start = new Cell();
        private final Cell end = new Cell();
        /**
         * Used as the paint colour. It stays 0, fully transparent, until setColor is called.
         */
        private int color;

        public Cell getStart() {
            return start;
        }

        public Cell getEnd() {
            return end;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}
