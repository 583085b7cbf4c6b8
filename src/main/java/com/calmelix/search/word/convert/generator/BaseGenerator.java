/*
 * A generic base for grid generators that lets subclasses zero every cell before placing words.
 */
package com.calmelix.search.word.convert.generator;

import java.util.Arrays;

public abstract class BaseGenerator<M, T, InputType, OutputValue> {

    protected void clearGrid(char[][] grid) {
        for (char[] row : grid)
            Arrays.fill(row, (char) 0);
    }

}
