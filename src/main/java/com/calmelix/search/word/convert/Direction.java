package com.calmelix.search.word.convert;

/**
 * Unit steps on the grid, with x as column and y as row. Rows grow downward, so NORTH has y = -1.
 * Declaration order sets the rotation that next() follows.
 */
public enum Direction {
    /**
     * NONE has to stay first. next() steps past it with a plain increment, which would run off the
     * end of values() if NONE were last.
     */
    NONE(0, 0),
    EAST(1, 0),
    WEST(-1, 0),
    NORTH(0, -1),
    SOUTH(0, 1),
    SOUTH_EAST(1, 1),
    NORTH_WEST(-1, -1),
    SOUTH_WEST(-1, 1),
    NORTH_EAST(1, -1);

    public final int x, y;

    Direction(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Gives the step from currentBlock toward tappedBlock when both lie on one row, column or
     * 45-degree diagonal. Equal points or any other offset give NONE. Example: row 2 col 1 to row
     * 5 col 4 differs by 3 both ways, so SOUTH_EAST.
     */
    public static Direction directionTo(Point currentBlock, Point tappedBlock) {

        if (currentBlock.row == tappedBlock.row && currentBlock.col != tappedBlock.col) {
            if (currentBlock.col < tappedBlock.col) {
                return Direction.EAST;
            } else {
                return Direction.WEST;
            }
        }

        if (currentBlock.col == tappedBlock.col && currentBlock.row != tappedBlock.row) {
            if (currentBlock.row < tappedBlock.row) {
                return Direction.SOUTH;
            } else {
                return Direction.NORTH;
            }
        }

        int distance = Math.abs(currentBlock.col - tappedBlock.col);
        if (distance == Math.abs(currentBlock.row - tappedBlock.row) && distance != 0) {
            if (currentBlock.col < tappedBlock.col && currentBlock.row < tappedBlock.row) {
                return Direction.SOUTH_EAST;
            } else if (currentBlock.col > tappedBlock.col && currentBlock.row > tappedBlock.row) {
                return Direction.NORTH_WEST;
            } else if (currentBlock.col > tappedBlock.col && currentBlock.row < tappedBlock.row) {
                return Direction.SOUTH_WEST;
            } else {
                return Direction.NORTH_EAST;
            }
        } else {
            return Direction.NONE;
        }
    }

    /**
     * Returns next Direction. There is some rotation order of directions.
     * <ul>
     *     <li>{@link #EAST} -> {@link #WEST}</li>
     *     <li>{@link #WEST} -> {@link #NORTH}</li>
     *     <li>{@link #NORTH} -> {@link #SOUTH}</li>
     *     <li>{@link #SOUTH} -> {@link #SOUTH_EAST}</li>
     *     <li>{@link #SOUTH_EAST} -> {@link #NORTH_WEST}</li>
     *     <li>{@link #NORTH_WEST} -> {@link #SOUTH_WEST}</li>
     *     <li>{@link #SOUTH_WEST} -> {@link #NORTH_EAST}</li>
     *     <li>{@link #NORTH_EAST} -> {@link #EAST}</li>
     * </ul>
     *
     * {@link #NONE} is skipped. <br>
     * @return next direction.
     */
    public Direction next() {
        // From NORTH_EAST, ordinal 8, this wraps to 0, which is NONE and is bumped to EAST.
        // NONE.next() also gives EAST.
        int newOrdinal = (this.ordinal() + 1) % Direction.values().length;
        if (values()[newOrdinal] == NONE) {
            newOrdinal++;
        }
        return values()[newOrdinal];
    }

}
