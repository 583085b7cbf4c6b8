/*
 * Exercises WordGridGenerator.generate on a grid that it fills in place. Every returned word must
 * read back along its reported position, a word that cannot fit is dropped, and "PUZZLE CLASSIC"
 * may show one letter of a word as '?'. Other tests pin down the grid helpers:
 * Direction.directionTo and next, GridUtils.chebyshevDistance, fillEmptyCells, shuffle and
 * reverse. readAlong serves as the shared check, walking from an answer's start cell toward its
 * end.
 */
package com.calmelix.search.word.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calmelix.search.word.convert.generator.WordGridGenerator;
import com.calmelix.search.word.model.CharGrid;
import com.calmelix.search.word.model.UsedWord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The word grid generator and the grid rules it rests on. */
public class WordGridGeneratorTest {

    private static String readAlong(char[][] grid, UsedWord.AnswerPosition p) {
        Direction d = Direction.directionTo(new Point(p.startLine, p.startColumn), new Point(p.endLine, p.endColumn));
        // chebyshevDistance counts both end cells, so (0,0) to (3,3) gives 4. That makes it the
        // word length rather than the number of steps.
        int length = GridUtils.chebyshevDistance(new Point(p.startLine, p.startColumn), new Point(p.endLine, p.endColumn));
        StringBuilder sb = new StringBuilder();
        // Rows step by d.y and columns by d.x. Since row 4 to row 0 is NORTH, NORTH must have a
        // negative y.
        for (int i = 0, row = p.startLine, col = p.startColumn; i < length; i++, row += d.y, col += d.x) {
            sb.append(grid[row][col]);
        }
        return sb.toString();
    }

    @Test
    public void everyPlacedWordIsReadableAlongItsLineAndNoCellStaysEmpty() {
        // Placement varies between runs, so 20 rounds try several layouts. Every word has at most
        // five letters on a 10 × 10 grid, so all seven are expected back in input order.
        for (int round = 0; round < 20; round++) {
            char[][] grid = new CharGrid(10, 10).getCells();
            ArrayList<UsedWord.AnswerPosition> positions = new ArrayList<>();
            ArrayList<String> words = new ArrayList<>(Arrays.asList("APPLE", "PEAR", "GRAPE", "MANGO", "LEMON", "KIWI", "BERRY"));
            ArrayList<String> placed = new WordGridGenerator().generate("PUZZLE", positions, words, grid);

            assertEquals(words, placed);
            assertEquals(placed.size(), positions.size());
            for (int i = 0; i < placed.size(); i++) {
                assertEquals(placed.get(i), readAlong(grid, positions.get(i)));
            }
            // Every cell must be an uppercase letter after generation, so no cell is left unfilled
            // around the words.
            for (char[] row : grid) {
                for (char c : row) {
                    assertTrue(c >= 'A' && c <= 'Z');
                }
            }
        }
    }

    @Test
    public void aWordThatCannotFitIsDroppedAndTheRestArePlaced() {
        // ELEPHANTS has 9 letters and a side is only 6 cells, so it cannot fit. DOG then moves to
        // index 1 in both the result and the positions.
        char[][] grid = new CharGrid(6, 6).getCells();
        ArrayList<UsedWord.AnswerPosition> positions = new ArrayList<>();
        ArrayList<String> words = new ArrayList<>(Arrays.asList("CAT", "ELEPHANTS", "DOG"));
        ArrayList<String> placed = new WordGridGenerator().generate("PUZZLE", positions, words, grid);

        assertEquals(Arrays.asList("CAT", "DOG"), placed);
        assertEquals(2, positions.size());
        assertEquals("DOG", readAlong(grid, positions.get(1)));
    }

    @Test
    public void classicPuzzleHidesAtMostOneLetterOfAWordAndNeverAnotherWordsLetter() {
        List<String> words = Arrays.asList("ORANGE", "BANANA", "CHERRY", "LEMON", "MANGO", "GRAPE", "PEACH", "APPLE");
        // Forty rounds give the '?' replacement many chances to appear.
        for (int round = 0; round < 40; round++) {
            char[][] grid = new CharGrid(9, 9).getCells();
            ArrayList<UsedWord.AnswerPosition> positions = new ArrayList<>();
            ArrayList<String> placed = new WordGridGenerator().generate("PUZZLE CLASSIC", positions, new ArrayList<>(words), grid);

            for (int i = 0; i < placed.size(); i++) {
                String shown = placed.get(i);
                assertEquals(shown, readAlong(grid, positions.get(i)));
                // indexOf equals lastIndexOf only when '?' occurs at most once; both return -1
                // when it is absent.
                assertTrue(shown.indexOf('?') == shown.lastIndexOf('?'));
                // Each letter becomes a class matching itself or '?', so ORANGE turns into
                // [O?][R?]… and accepts OR?NGE. It rejects any other letter in a slot and any text
                // of a different length.
                assertTrue(words.stream().anyMatch(word -> shown.matches(word.replaceAll(".", "[$0?]"))));
            }
        }
    }

    @Test
    public void directionsFollowTheLineBetweenTwoCells() {
        assertEquals(Direction.EAST, Direction.directionTo(new Point(2, 1), new Point(2, 5)));
        assertEquals(Direction.NORTH, Direction.directionTo(new Point(4, 1), new Point(0, 1)));
        assertEquals(Direction.SOUTH_EAST, Direction.directionTo(new Point(2, 1), new Point(5, 4)));
        assertEquals(Direction.NORTH_EAST, Direction.directionTo(new Point(5, 1), new Point(2, 4)));
        assertEquals(Direction.SOUTH_WEST, Direction.directionTo(new Point(1, 4), new Point(4, 1)));
        // (0,0) to (1,2) is neither straight nor diagonal, and a cell paired with itself has no
        // direction, so both give NONE.
        assertEquals(Direction.NONE, Direction.directionTo(new Point(0, 0), new Point(1, 2)));
        assertEquals(Direction.NONE, Direction.directionTo(new Point(3, 3), new Point(3, 3)));
        assertEquals(4, GridUtils.chebyshevDistance(new Point(0, 0), new Point(3, 3)));
    }

    @Test
    public void nextCyclesThroughTheEightDirectionsSkippingNone() {
        List<Direction> seen = new ArrayList<>();
        // Eight calls starting from NORTH_EAST must visit eight distinct directions and end back
        // at NORTH_EAST, which makes next() a cycle of eight that never yields NONE.
        Direction d = Direction.NORTH_EAST;
        for (int i = 0; i < 8; i++) {
            d = d.next();
            assertFalse(seen.contains(d));
            seen.add(d);
        }
        assertEquals(Direction.NORTH_EAST, d);
        assertFalse(seen.contains(Direction.NONE));
        // NONE is not part of the cycle, but next() still leads from it to EAST.
        assertEquals(Direction.EAST, Direction.NONE.next());
    }

    @Test
    public void fillingKeepsPlacedLettersAndFillsOnlyEmptyCells() {
        char[][] grid = new CharGrid(3, 4).getCells();
        // A letter written before filling must survive, which shows that fillEmptyCells writes
        // only to empty cells.
        grid[1][2] = 'Q';
        GridUtils.fillEmptyCells("PUZZLE", grid);
        assertEquals('Q', grid[1][2]);
        for (char[] row : grid) {
            for (char c : row) {
                assertTrue(c >= 'A' && c <= 'Z');
            }
        }
    }

    @Test
    public void shuffleAndReverseKeepEveryItem() {
        List<Integer> list = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6));
        GridUtils.shuffle(list);
        List<Integer> sorted = new ArrayList<>(list);
        // sort(null) uses natural order. Matching 1 to 6 after sorting shows that shuffle only
        // reorders items and never drops or duplicates them.
        sorted.sort(null);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), sorted);
        assertEquals("DCBA", GridUtils.reverse("ABCD"));
    }
}
