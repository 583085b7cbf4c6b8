/*
 * Carries one player's profile: a name, counts of diamonds, hints and stars, and their running
 * totals. The counts are boxed so a missing value can stay null. The full constructor derives a
 * display string, hintsText, from hints through NumberFormatKt.formatCompact. toString hands the
 * whole object, that string included, to Gson for a JSON rendering. Only the counters have
 * setters.
 */
package com.calmelix.search.word.db.entity;

import com.google.gson.Gson;
import com.calmelix.search.word.util.NumberFormatKt;

import org.jetbrains.annotations.NotNull;

public final class UserData {

    private Integer id;
    private String name;
    private Long diamonds;
    private Long hints;
    private Long stars;
    private Long totalDiamonds;
    private Long totalStars;

    public UserData() {

    }

    /**
     * A null argument (a NULL column) stays null. The no-arg constructor leaves them all null. id
     * and name have no setters.
     */
    public UserData(Integer id, @NotNull String name, Long diamonds, Long stars, Long hints, Long totalStars, Long totalDiamonds) {
        // Parameters come in the order id, name, diamonds, stars, hints, totalStars,
        // totalDiamonds, which is not the field order, so positional callers must follow this list
        // and not the fields.
        this.id = id;

        this.name = name;
        this.diamonds = diamonds;
        this.stars = stars;
        this.hints = hints;
        // A null hints is passed to formatCompact as 0. hintsText is set only here and in its
        // initializer. setHints changes hints alone, so after setHints(250L) hintsText still holds
        // the text made from the value the constructor received.
        this.hintsText = NumberFormatKt.formatCompact(hints == null ? 0 : hints);
        this.totalStars = totalStars;
        this.totalDiamonds = totalDiamonds;
    }

    // The full constructor sets it again once hints is known; the no-arg one keeps "0".
    private String hintsText = NumberFormatKt.formatCompact(hints == null ? 0 : hints);

    public final Long getDiamonds() {
        return diamonds;
    }

    public final Long getHints() {
        return hints;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Long getStars() {
        return stars;
    }

    public final Long getTotalDiamonds() {
        return totalDiamonds;
    }

    public final Long getTotalStars() {
        return totalStars;
    }

    public final void setDiamonds(Long diamonds) {
        this.diamonds = diamonds;
    }

    public final void setHints(Long hints) {
        this.hints = hints;
    }

    public final void setStars(Long stars) {
        this.stars = stars;
    }

    public final void setTotalDiamonds(Long totalDiamonds) {
        this.totalDiamonds = totalDiamonds;
    }

    public final void setTotalStars(Long totalStars) {
        this.totalStars = totalStars;
    }

    /**
     * Gson serializes private fields, including hintsText. Null fields are left out by default,
     * so a no-arg UserData prints little more than hintsText.
     */
    @NotNull
    @Override
    public String toString() {
        // A new Gson instance is made on every call, so nothing is cached between calls.
        String json = new Gson().toJson(this);

        return json;
    }
}
