/*
 * Turns a category's word list and a level into a Puzzle. The level sets the square grid side and
 * a cap on how many words are offered. The kept texts go to WordGridGenerator.generate, which
 * writes letters into the grid's cells and reports the words it managed to place. Each placed word
 * then becomes a UsedWord numbered by its place in that result.
 */
package com.calmelix.search.word.ui.playing.data;

import com.calmelix.search.word.convert.generator.WordGridGenerator;
import com.calmelix.search.word.model.CharGrid;
import com.calmelix.search.word.model.Puzzle;
import com.calmelix.search.word.model.UsedWord;
import com.calmelix.search.word.model.WordEntry;
import com.calmelix.search.word.util.GameUtilsKt;

import java.util.ArrayList;

/**
 * Builds a level's puzzle from the category's word list. Higher levels get a larger grid, up to
 * GameUtilsKt.getMaxLength() cells a side, and more words; words longer than the grid allows are
 * left out, and words that find no place on the grid are dropped by the generator.
 */
public final class WordGenerator {

    private final WordGridGenerator generator = new WordGridGenerator();

    public final Puzzle createPuzzle(ArrayList<WordEntry> words, int level, String mode) {
        // Levels below 1 count as 1, so level 1 gives 9 and level 3 gives 11, never above
        // getMaxLength().
        int size = Math.min(GameUtilsKt.getMaxLength(), 8 + Math.max(level, 1));
        ArrayList<String> texts = new ArrayList<>();
        // Words are kept in list order until 4 + level of them are taken (7 at level 3); fitting
        // words after that point are skipped.
        for (WordEntry word : words) {
            // The generator's bounds test needs one spare cell past a word's end.
            if (word.getText().length() < size && texts.size() < 4 + Math.max(level, 1)) {
                texts.add(word.getText());
            }
        }
        CharGrid grid = new CharGrid(size, size);
        ArrayList<UsedWord.AnswerPosition> positions = new ArrayList<>();
        // generate appends one answer position per placed word, in the same order as the returned
        // list, so index i below pairs a word with its own position.
        ArrayList<String> placed = generator.generate(mode, positions, texts, grid.getCells());
        ArrayList<UsedWord> usedWords = new ArrayList<>();
        for (int i = 0; i < placed.size(); i++) {
            UsedWord usedWord = new UsedWord();
            usedWord.setIndex(i);
            usedWord.setText(placed.get(i));
            usedWord.setAnswerPosition(positions.get(i));
            usedWords.add(usedWord);
        }
        return new Puzzle(level, mode, size, grid, usedWords);
    }
}
