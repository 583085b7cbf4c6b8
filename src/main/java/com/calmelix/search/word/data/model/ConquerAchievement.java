package com.calmelix.search.word.data.model;

/**
 * Constructor arguments run id, description, enabled, rank, count, cost, weight, limit, which
 * differs from the field order. Swapping two int arguments still compiles. Only count and limit
 * can change, and setters accept any value.
 */
public final class ConquerAchievement {
    private int id;
    private String description;
    private int rank;
    private int cost;
    private int weight;
    private boolean enabled;
    private int count;
    private int limit;

    public ConquerAchievement() {
    }

    public ConquerAchievement(int id, String description, boolean enabled, int rank, int count, int cost, int weight, int limit) {
        this.id = id;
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
