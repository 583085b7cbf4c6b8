package com.calmelix.search.word.util;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.calmelix.search.word.model.CategoryItem;
import com.calmelix.search.word.model.CompletedAchievement;

/**
 * Holds event holders for the game screen alongside plain state fields; setting a plain field
 * notifies nobody.
 */
public final class GameViewModel {
    private final MutableLiveData<ArrayList<CompletedAchievement>> wordsEvents = new MutableLiveData<>();
    private final MutableLiveData<String> titleEvents = new MutableLiveData<>();
    private final MutableLiveData<CategoryItem> resultEvents = new MutableLiveData<>();
    private final MutableLiveData<Object> navigationEvents = new MutableLiveData<>();
    /**
     * selectedWord and puzzleId stay null until set, so readers must handle null.
     */
    private String selectedWord;
    private final MutableLiveData<String> toastEvents = new MutableLiveData<>();
    /**
     * level starts at 0 until setLevel is called.
     */
    private int level;
    /**
     * mode starts as "PUZZLE", so getMode has a value even before setMode runs.
     */
    private String mode = "PUZZLE";
    private String puzzleId;



    public final MutableLiveData<ArrayList<CompletedAchievement>> getWordsEvents() {
        return this.wordsEvents;
    }

    public final MutableLiveData<String> getTitleEvents() {
        return this.titleEvents;
    }

    public final MutableLiveData<CategoryItem> getResultEvents() {
        return this.resultEvents;
    }

    public final MutableLiveData<Object> getNavigationEvents() {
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

    public final MutableLiveData<String> getToastEvents() {
        return this.toastEvents;
    }

    public final String getPuzzleId() {
        return this.puzzleId;
    }

    public final void setSelectedWord(String selectedWord) {
        this.selectedWord = selectedWord;
    }

    public final void setMode(String mode) {
        Intrinsics.checkNotNullParameter(mode, "<set-?>");
        this.mode = mode;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setPuzzleId(String puzzleId) {
        this.puzzleId = puzzleId;
    }
}
