/*
 * Places a list of words into a char grid at random positions and directions, records where each
 * one landed, then fills the rest with random letters. generate calls tryPlaceWord for each word.
 * tryPlaceWord searches directions and start cells, checks each with canPlace and writes with
 * writeWord, which stores the word's end cells and written text in instance fields. generate reads
 * those fields straight after a successful placement, so it must finish with them before the next
 * placement overwrites them.
 */
package com.calmelix.search.word.convert.generator;

import com.calmelix.search.word.convert.Direction;
import com.calmelix.search.word.convert.GridUtils;
import com.calmelix.search.word.model.UsedWord;

import java.util.ArrayList;
import java.util.Random;

public class WordGridGenerator extends BaseGenerator<String, ArrayList<UsedWord.AnswerPosition>,
        ArrayList<String>, ArrayList<String>> {
    private final Random random = new Random();
    /**
     * These hold the start and end cells and the text of the most recently written word; writeWord
     * sets them and generate reads them.
     */
    private int startRow, endRow, startCol, endCol;
    private String placedWord;

    private Direction randomDirection() {
        Direction direction;
        do {
            direction = Direction.values()[GridUtils.nextNonNegative() % Direction.values().length];
        } while (direction == Direction.NONE);
        return direction;
    }

    private boolean canPlace(int originRow, int originCol, Direction d, char[][] grid, String word) {
        int len = word.length();
        int currentRow = originRow, currentCol = originCol;

        // Check if the word can be placed within bounds
        if (d == Direction.EAST && currentCol + len >= grid[0].length) return false;
        // Each test keeps one spare cell at the edge. With 10 columns, a 4-letter word going east
        // passes only from columns 0 to 5, and going west only from columns 4 to 9.
        if (d == Direction.WEST && currentCol - len < 0) return false;
        if (d == Direction.NORTH && currentRow - len < 0) return false;
        if (d == Direction.SOUTH && currentRow + len >= grid.length) return false;
        if (d == Direction.SOUTH_EAST && (currentCol + len >= grid[0].length || currentRow + len >= grid.length)) return false;
        if (d == Direction.NORTH_WEST && (currentCol - len < 0 || currentRow - len < 0)) return false;
        if (d == Direction.SOUTH_WEST && (currentCol - len < 0 || currentRow + len >= grid.length)) return false;
        if (d == Direction.NORTH_EAST && (currentCol + len >= grid[0].length || currentRow - len < 0)) return false;

        // Check that the word can be placed on the grid without conflicts
        for (int j = 0; j < len; j++) {
            // A cell is usable if it is empty (0) or already holds the same letter, so words may
            // cross. A '?' left by an earlier word matches no letter.
            if (grid[currentRow][currentCol] != 0 && grid[currentRow][currentCol] != word.charAt(j))
                return false;
            currentCol += d.x;
            currentRow += d.y;
        }
        return true;
    }

    // In the classic puzzle mode at most one letter of the word may become a wildcard.
    private void writeWord(String mode, int originRow, int originCol, Direction d,
                           char[][] grid, String word) {
        StringBuilder stringBuilder = new StringBuilder();
        int row = originRow;
        int col = originCol;
        // Allows at most one '?' per word. Each letter not shared with an earlier word has a 1 in 7
        // chance while the wildcard is still unused.
        int wildcardCount = 1;
        for (int j = 0; j < word.length(); j++) {
            // This is read before overwriting, so a cell shared with an earlier word never becomes
            // a wildcard and the other word keeps its letter.
            boolean shared = grid[row][col] != 0;
            grid[row][col] = word.charAt(j);
            int draw = random.nextInt(7);
            if (mode.equalsIgnoreCase("PUZZLE CLASSIC")
                    && draw == 0
                    && wildcardCount > 0 && !shared) {
                grid[row][col] = '?';
                wildcardCount--;
            }
            // The text appended is what the grid now holds, so placedWord may contain a '?'.
            stringBuilder.append(grid[row][col]);

            if (j == 0) {
                startRow = row;
                startCol = col;
            } else if (j == word.length() - 1) {
                endRow = row;
                endCol = col;
            }

            col += d.x;
            row += d.y;
        }
        placedWord = stringBuilder.toString();
    }

    private boolean tryPlaceWord(String mode, String word, char[][] grid) {
        // randomDirection never returns NONE, and next skips it, so the outer loop visits all
        // eight real directions before giving up.
        Direction initialDirection = randomDirection();
        Direction d = initialDirection;
        do {
            int originRow = GridUtils.nextNonNegative() % grid.length;
            int firstRow = originRow;
            do {
                int originCol = GridUtils.nextNonNegative() % grid[0].length;
                int firstCol = originCol;
                do {
                    if (canPlace(originRow, originCol, d, grid, word)) {
                        writeWord(mode, originRow, originCol, d, grid, word);
                        return true;
                    }
                    originCol = ++originCol % grid[0].length;
                } while (originCol != firstCol);
                originRow = ++originRow % grid.length;
            } while (originRow != firstRow);
            d = d.next();
        } while (d != initialDirection);
        // This is reached only after every direction, row and column has failed; generate then
        // leaves the word out.
        return false;
    }

    public ArrayList<String> generate(String mode,
                                      ArrayList<UsedWord.AnswerPosition> answerPositions,
                                      ArrayList<String> words,
                                      char[][] grid) {
        // With one attempt the loop body runs once, so words that fit nowhere are simply missing
        // from both results.
        int attempts = 1;
        ArrayList<String> placedWords = new ArrayList<>();
        word_list:
        for (int i = 0; i < attempts; i++) {
            placedWords.clear();
            clearGrid(grid);
            int placedCount = 0;
            for (int j = 0; j < words.size(); j++) {
                if (tryPlaceWord(mode, words.get(j), grid)) {
                    UsedWord.AnswerPosition answerPosition = new UsedWord.AnswerPosition();
                    answerPosition.startLine = startRow;
                    answerPosition.startColumn = startCol;
                    answerPosition.endLine = endRow;
                    answerPosition.endColumn = endCol;
                    answerPosition.color = GridUtils.randomColor(170);
                    // answerPositions is appended to, not cleared. It gets one entry per placed
                    // word, in the same order as placedWords.
                    answerPositions.add(answerPosition);

                    placedCount++;
                    placedWords.add(placedWord);
                }
            }
            if (placedCount >= words.size()) { // success
                break word_list;
            }
        }
        // Filler goes in only after placement, so canPlace sees zero in every cell not taken by a
        // word.
        GridUtils.fillEmptyCells(mode, grid);

        return placedWords;
    }

}
