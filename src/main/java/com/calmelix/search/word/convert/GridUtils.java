/*
 * Random helpers for building a letter grid: they fill blank (zero) cells, pick letters, colours
 * and ranges, reverse words and shuffle lists, all drawing on one shared Random.
 */
package com.calmelix.search.word.convert;

import android.graphics.Color;

import java.util.List;
import java.util.Random;

public class GridUtils {
    private static final Random random = new Random();

    public static void fillEmptyCells(String mode, char[][] grid) {
        for (int y = 0; y < grid.length; y++) {
            for (int x = 0; x < grid[y].length; x++)
                if (grid[y][x] == 0) {
                    grid[y][x] = randomLetter(mode);
                }
        }
    }

    // Number of cells on the line from p1 to p2, both ends included.
    public static int chebyshevDistance(Point p1, Point p2) {
        // For example, (row 0, col 0) to (row 2, col 3) gives max(3, 2) + 1 = 4.
        return Math.max(Math.abs(p1.col - p2.col), Math.abs(p1.row - p2.row)) + 1;
    }

    // In the classic puzzle and hidden modes about one filler cell in seven becomes a wildcard.
    private static char randomLetter(String mode) {
        if ((mode.equalsIgnoreCase("PUZZLE CLASSIC") || mode.equalsIgnoreCase("HIDDEN"))
                && random.nextInt(7) == 0) {
            return '?';
        }
        // Codes 65 to 90 are 'A' to 'Z', and both ends are possible.
        return (char) randomInRange(65, 90);
    }

    public static int randomColor(int alpha) {
        return Color.argb(
                alpha,
                nextNonNegative() % 256,
                nextNonNegative() % 256,
                nextNonNegative() % 256);
    }

    public static int nextNonNegative() {
        return Math.abs(random.nextInt());
    }

    public static int randomInRange(int min, int max) {
        // Both bounds are inclusive: randomInRange(65, 90) takes the value modulo 26 and adds 65.
        return min + nextNonNegative() % (max - min + 1);
    }

    public static String reverse(String word) {
        StringBuilder sb = new StringBuilder();
        for (int i = word.length() - 1; i >= 0; i--)
            sb.append(word.charAt(i));
        return sb.toString();
    }

    public static <T> void shuffle(List<T> list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Each index swaps with a randomly chosen later one. Only the last index, where from
            // and the upper bound are both size - 1, swaps with itself.
            int from = Math.min(i + 1, size - 1);
            int randIdx = randomInRange(from, size - 1);
            T temp = list.get(randIdx);
            list.set(randIdx, list.get(i));
            list.set(i, temp);
        }
    }

}
