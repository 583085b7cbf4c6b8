/*
 * Represents one category with display data, three flags, ordering and timing numbers, and a list
 * of CategoryItem sub-levels. Nearly every method is a direct field accessor. getVisibleChildCount
 * is the computed part: an expanded record skips the time test, any other record must have an
 * expireTime later than elapsedRealtime(), and then only items with status 1 are tallied.
 * getCountLabel shows that tally over the list length. The list is held by reference everywhere it
 * enters or leaves, so a change made by any holder is reflected in both numbers.
 */
package com.calmelix.search.word.db.cache;

import android.os.SystemClock;

import java.util.ArrayList;


/**
 * Category row with its sub-level list. Built with no arguments it holds null strings and list and
 * zero numbers, so it reports no visible children unless expanded.
 */
public final class ClassicPuzzleCategory {
    private int categoryId;
    private String fileName;
    private String categoryName;
    private String categoryImage;

    /**
     * expanded is the only flag a computed value reads; it lifts the expiry test. visible and
     * checked are just stored.
     */
    private boolean expanded;
    private boolean visible;
    private boolean checked;

    private int position;

    /**
     * These bounds are held for callers; no method here checks them against time.
     */
    private long startTime;
    private long endTime;
    private int sortOrder;
    private int level;
    /**
     * Deadline read in getVisibleChildCount. With expireTime 3000 and the clock at 2000, the
     * difference is 1000, so the items count; at a clock of 3500 the difference is -500 and a
     * collapsed record shows 0.
     */
    private long expireTime;

    /**
     * Unused by any computation here; it is kept only for its getter.
     */
    private long updateTime;

    /**
     * A null value counts as zero visible and zero total.
     */
    private ArrayList<com.calmelix.search.word.model.CategoryItem> subCategories;

    public ClassicPuzzleCategory() {
    }

    /**
     * Fields are given out of declaration order: sortOrder, level and expireTime before
     * updateTime, startTime and endTime. int startTime and endTime widen to long.
     */
    public ClassicPuzzleCategory(int categoryId, String fileName, String categoryName, String categoryImage,
            boolean expanded, boolean visible, boolean checked, int position, int sortOrder, int level, long expireTime,
            long updateTime, int startTime, int endTime, ArrayList<com.calmelix.search.word.model.CategoryItem> categorySubAllLevels) {
        this.categoryId = categoryId;
        this.fileName = fileName;
        this.categoryName = categoryName;
        this.categoryImage = categoryImage;
        this.expanded = expanded;
        this.visible = visible;
        this.checked = checked;
        this.position = position;
        // The int arguments are widened on assignment, so only the setters can store values larger
        // than an int.
        this.startTime = startTime;
        this.endTime = endTime;
        this.sortOrder = sortOrder;
        this.level = level;
        this.expireTime = expireTime;
        this.updateTime = updateTime;
        // Holds the caller's list directly, so outside edits are seen here.
        this.subCategories = categorySubAllLevels;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    /**
     * Accepted as given. Because the boot clock is non-negative, 0 or any negative value leaves a
     * collapsed record already expired.
     */
    public final void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final String getCategoryImage() {
        return this.categoryImage;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    /**
     * Not a copy; edits through it alter the visible and total counts.
     */
    public final ArrayList<com.calmelix.search.word.model.CategoryItem> getSubCategories() {
        return this.subCategories;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    // Counts sub-levels with status 1; 0 when not expanded and the expire time has passed.
    public final int getVisibleChildCount() {
        // expireTime shares the elapsedRealtime() clock (milliseconds since boot). Reaching it
        // exactly counts as expired. When expanded, expiry is not checked.
        if (!this.expanded && this.expireTime - SystemClock.elapsedRealtime() <= 0L) {
            return 0;
        } else {
            // Read once into a local, so the null check and the loop share one reference.
            ArrayList<com.calmelix.search.word.model.CategoryItem> subCategories = this.subCategories;
            if (subCategories == null) {
                return 0;
            }
            // Filled only to take its size. A null element would throw at getStatus.
            ArrayList<com.calmelix.search.word.model.CategoryItem> matching = new ArrayList<>();
            for (com.calmelix.search.word.model.CategoryItem item : subCategories) {
                if (item.getStatus() == 1) {
                    matching.add(item);
                }
            }
            return matching.size();
        }
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getPosition() {
        return this.position;
    }

    public final long getExpireTime() {
        return this.expireTime;
    }

    /**
     * Visible over total. For example, 4 of 6 items with status 1 gives "4 / 6", an expired
     * collapsed info gives "0 / 6", and a null list gives "0 / 0".
     */
    public final String getCountLabel() {
        ArrayList<com.calmelix.search.word.model.CategoryItem> subCategories = this.subCategories;
        // The visible figure is filtered by expiry and status; the total is every element in the
        // list.
        return getVisibleChildCount() + " / " + (subCategories == null ? 0 : subCategories.size());
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public final void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Applies from the next count call and touches no other field; false restores the expiry test.
     */
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Stores the reference itself, not a copy; null is fine and zeroes both figures.
     */
    public final void setSubCategories(ArrayList<com.calmelix.search.word.model.CategoryItem> subCategories) {
        this.subCategories = subCategories;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
