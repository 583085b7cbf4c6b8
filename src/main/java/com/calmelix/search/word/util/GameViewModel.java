/*
 * Holds game-session state in two forms. Observable MutableLiveData channels carry completed
 * achievements, reward events, video requests, the selected level and the selected category. Plain
 * fields hold the category file name, category id, mode and pending reward. The getters return the
 * MutableLiveData objects themselves, so callers both post to and observe the same instances. The
 * plain fields change only through their setters.
 */
package com.calmelix.search.word.util;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.calmelix.search.word.model.CategoryItem;
import com.calmelix.search.word.model.CompletedAchievement;

public final class GameViewModel {
    private final MutableLiveData<ArrayList<CompletedAchievement>> completedAchievements = new MutableLiveData<>();
    private final MutableLiveData<String> rewardEvents = new MutableLiveData<>();
    private final MutableLiveData<CategoryItem> selectedLevel = new MutableLiveData<>();
    /**
     * Typed as Object so it can hold any of the category types; observers must check the type.
     */
    private final MutableLiveData<Object> selectedCategory = new MutableLiveData<>();
    /**
     * categoryFileName and pendingReward stay null until set, so readers must handle null.
     */
    private String categoryFileName;
    private final MutableLiveData<String> videoRequests = new MutableLiveData<>();
    /**
     * categoryId starts at 0 until setCategoryId is called.
     */
    private int categoryId;
    /**
     * Starts as "PUZZLE"; setMode accepts any non-null string and rejects null.
     */
    private String mode = "PUZZLE";
    private String pendingReward;



    /**
     * Returns the live instance, not a copy; values posted to it reach every observer.
     */
    public final MutableLiveData<ArrayList<CompletedAchievement>> getCompletedAchievements() {
        return this.completedAchievements;
    }

    public final MutableLiveData<String> getRewardEvents() {
        return this.rewardEvents;
    }

    public final MutableLiveData<CategoryItem> getSelectedLevel() {
        return this.selectedLevel;
    }

    public final MutableLiveData<Object> getSelectedCategory() {
        return this.selectedCategory;
    }

    public final String getCategoryFileName() {
        return this.categoryFileName;
    }

    public final String getMode() {
        return this.mode;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final MutableLiveData<String> getVideoRequests() {
        return this.videoRequests;
    }

    public final String getPendingReward() {
        return this.pendingReward;
    }

    public final void setCategoryFileName(String categoryFileName) {
        this.categoryFileName = categoryFileName;
    }

    public final void setMode(String mode) {
        Intrinsics.checkNotNullParameter(mode, "<set-?>");
        this.mode = mode;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setPendingReward(String pendingReward) {
        this.pendingReward = pendingReward;
    }
}
