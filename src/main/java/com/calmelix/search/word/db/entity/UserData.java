package com.calmelix.search.word.db.entity;

import com.google.gson.Gson;
import com.calmelix.search.word.util.NumberFormatKt;

import org.jetbrains.annotations.NotNull;

public final class UserData {

    private Integer id;
    private String name;
    private Long startTime;
    private Long bestTime;
    private Long endTime;
    private Long goal;
    private Long lastPlayed;

    public UserData() {

    }

    /**
     * A null argument (a NULL column) stays null. The no-arg constructor leaves them all null. id
     * and name have no setters.
     */
    public UserData(Integer id, @NotNull String Name, Long start_time, Long end_time, Long bestTime, Long lastPlayed, Long goal) {
        this.id = id;

        this.name = Name;
        this.startTime = start_time;
        this.endTime = end_time;
        this.bestTime = bestTime;
        this.bestTimeText = NumberFormatKt.formatCompact(bestTime == null ? 0 : bestTime);
        this.lastPlayed = lastPlayed;
        this.goal = goal;
    }

    // The full constructor sets it again once bestTime is known; the no-arg one keeps "0".
    private String bestTimeText = NumberFormatKt.formatCompact(bestTime == null ? 0 : bestTime);

    public final Long getStartTime() {
        return startTime;
    }

    public final Long getBestTime() {
        return bestTime;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Long getEndTime() {
        return endTime;
    }

    public final Long getGoal() {
        return goal;
    }

    public final Long getLastPlayed() {
        return lastPlayed;
    }

    public final void setStartTime(Long start_time) {
        this.startTime = start_time;
    }

    public final void setBestTime(Long bestTime) {
        this.bestTime = bestTime;
    }

    public final void setEndTime(Long end_time) {
        this.endTime = end_time;
    }

    public final void setGoal(Long goal) {
        this.goal = goal;
    }

    public final void setLastPlayed(Long lastPlayed) {
        this.lastPlayed = lastPlayed;
    }

    /**
     * Gson serializes private fields, including bestTimeText. Null fields are left out by default,
     * so a no-arg UserData prints little more than bestTimeText.
     */
    @NotNull
    @Override
    public String toString() {
        String json = new Gson().toJson(this);

        return json;
    }
}
