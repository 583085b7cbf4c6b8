package com.calmelix.search.word.data.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments run id, description, enabled, rank, count, cost, weight, limit. Swapped ints still
 * compile. Only count and limit change, and setters accept any value. The no-arg constructor
 * leaves description null.
 */
public final class CrownAchievement {
    private int id;
    private String description;
    private int rank;
    private int cost;
    private int weight;
    private boolean enabled;
    private int count;
    private int limit;

    public CrownAchievement() {
    }

    public CrownAchievement(int id, String description, boolean enabled, int rank, int count, int cost, int weight, int limit) {
        this.id = id;
        // A null description throws NullPointerException here, so the full constructor never
        // yields a null description.
        Intrinsics.checkNotNull(description);
        this.description = description;
        this.rank = rank;
        this.cost = cost;
        this.weight = weight;
        this.enabled = enabled;
        this.count = count;
        this.limit = limit;
    }

    public final int getId() {
        return this.id;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getRank() {
        return this.rank;
    }

    public final int getCost() {
        return this.cost;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int value) {
        this.count = value;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final void setLimit(int value) {
        this.limit = value;
    }
}
