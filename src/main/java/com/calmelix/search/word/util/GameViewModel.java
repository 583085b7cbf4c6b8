package com.calmelix.search.word.util;

import androidx.lifecycle.p;

import g.d0.c.i;

import java.util.ArrayList;

import com.calmelix.search.word.model.CategoryItem;
import com.calmelix.search.word.model.GridCell;

/**
 * Holds event holders for the game screen alongside plain state fields; setting a plain field
 * notifies nobody.
 */
public final class GameViewModel {
    private final p<ArrayList<GridCell>> wordsEvents = new p<>();
    private final p<String> titleEvents = new p<>();
    private final p<CategoryItem> resultEvents = new p<>();
    private final p<Object> navigationEvents = new p<>();
    /**
     * selectedWord and puzzleId stay null until set, so readers must handle null.
     */
    private String selectedWord;
    private final p<String> toastEvents = new p<>();
    /**
     * level starts at 0 until setLevel is called.
     */
    private int level;
    /**
     * mode starts as "PUZZLE", so getMode has a value even before setMode runs.
     */
    private String mode = "PUZZLE";
    private String puzzleId;



    public final p<ArrayList<GridCell>> getWordsEvents() {
        return this.wordsEvents;
    }

    public final p<String> getTitleEvents() {
        return this.titleEvents;
    }

    public final p<CategoryItem> getResultEvents() {
        return this.resultEvents;
    }

    public final p<Object> getNavigationEvents() {
        return this.navigationEvents;
    }

    public final String getSelectedWord() {
        return this.selectedWord;
    }

    public final String getMode() {
        return this.mode;
    }

    public final int getLevel() {
        return this.level;
    }

    public final p<String> getToastEvents() {
        return this.toastEvents;
    }

    public final String getPuzzleId() {
        return this.puzzleId;
    }

    public final void setSelectedWord(String selectedWord) {
        this.selectedWord = selectedWord;
    }

    public final void setMode(String mode) {
        i.e(mode, "<set-?>");
        this.mode = mode;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setPuzzleId(String puzzleId) {
        this.puzzleId = puzzleId;
    }
}
