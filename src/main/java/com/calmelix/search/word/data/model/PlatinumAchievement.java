/*
 * Mutable record for one achievement. Identity, reward and target values are set once through the
 * constructor, and a progress count and a status are updated by the caller. No logic links the
 * fields: nothing here compares doneTasks with totalTasks or gives meaning to any status value.
 */
package com.calmelix.search.word.data.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments run id, description, hasDiamond, stars, doneTasks, totalTasks, diamonds, status.
 * Swapped ints still compile. Only doneTasks and status change, and setters accept any value. The
 * no-arg constructor leaves description null.
 */
public final class PlatinumAchievement {
    private int id;
    private String description;
    private int stars;
    private int totalTasks;
    private int diamonds;
    /**
     * Stored apart from diamonds, so true with 0 diamonds, or false with some, is kept as given.
     */
    private boolean hasDiamond;
    /**
     * Nothing bounds this by totalTasks. For example, 12 done of 10 total is stored as is, so any
     * completion check is the caller's.
     */
    private int doneTasks;
    private int status;

    /**
     * There is no description setter, so an instance made here keeps a null description for good,
     * with numbers at 0 and hasDiamond false, as before.
     */
    public PlatinumAchievement() {
    }

    public PlatinumAchievement(int id, String description, boolean hasDiamond, int stars, int doneTasks, int totalTasks, int diamonds, int status) {
        this.id = id;
        // A null description throws NullPointerException here, so the full constructor never
        // yields a null description.
        Intrinsics.checkNotNull(description);
        this.description = description;
        this.stars = stars;
        this.totalTasks = totalTasks;
        this.diamonds = diamonds;
        this.hasDiamond = hasDiamond;
        this.doneTasks = doneTasks;
        this.status = status;
    }

    public final int getId() {
        return this.id;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getStars() {
        return this.stars;
    }

    public final int getTotalTasks() {
        return this.totalTasks;
    }

    public final int getDiamonds() {
        return this.diamonds;
    }

    public final boolean hasDiamond() {
        return this.hasDiamond;
    }

    public final int getDoneTasks() {
        return this.doneTasks;
    }

    public final void setDoneTasks(int value) {
        this.doneTasks = value;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int value) {
        this.status = value;
    }
}
