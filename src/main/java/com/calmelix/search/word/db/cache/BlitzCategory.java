/*
 * Mutable holder for one category row: its names and image, three UI flags, timing numbers and the
 * list of CategoryItem sub-levels. Only getVisibleChildCount and getCountLabel compute anything.
 * The label calls the count, and the count reads expanded, expireTime and each item's status.
 * Changes made through any setter, or through the shared list, therefore show at the next call.
 * Everything else is a plain get or set with no checks.
 */
package com.calmelix.search.word.db.cache;

import android.os.SystemClock;

import java.util.ArrayList;

import com.calmelix.search.word.model.CategoryItem;

/**
 * Category row holding its own sub-level list. A default-constructed instance has null strings and
 * list and every number at 0, so its visible child count stays 0 until it is expanded or given a
 * later expire time.
 */
public final class BlitzCategory {
    private int categoryId;
    private String fileName;
    private String categoryName;
    private String categoryImage;

    /**
     * Only expanded feeds the counting. visible and checked are just stored and returned.
     */
    private boolean expanded;
    private boolean visible;
    private boolean checked;

    private int position;

    private long startTime;
    private long endTime;
    private int sortOrder;
    private int level;
    /**
     * Read only against SystemClock.elapsedRealtime, so a value taken from another clock would not
     * expire when expected.
     */
    private long expireTime;

    private long updateTime;

    /**
     * May be null, which both count methods treat as an empty list.
     */
    private ArrayList<CategoryItem> subCategories;

    public BlitzCategory() {
    }

    /**
     * Arguments do not follow field order: sortOrder, level and expireTime come before updateTime,
     * startTime and endTime. startTime and endTime arrive as int and are widened to long.
     */
    public BlitzCategory(int categoryId, String fileName, String categoryName, String categoryImage,
                         boolean expanded, boolean visible, boolean checked, int position, int sortOrder, int level, long expireTime,
                         long updateTime, int startTime, int endTime, ArrayList<CategoryItem> categorySubAllLevels) {
        this.categoryId = categoryId;
        this.fileName = fileName;
        this.categoryName = categoryName;
        this.categoryImage = categoryImage;
        this.expanded = expanded;
        this.visible = visible;
        this.checked = checked;
        this.position = position;
        // The int start and end times widen to long without loss. Larger values can only come in
        // through setStartTime and setEndTime.
        this.startTime = startTime;
        this.endTime = endTime;
        this.sortOrder = sortOrder;
        this.level = level;
        this.expireTime = expireTime;
        this.updateTime = updateTime;
        // Keeps the caller's list itself, so later changes to that list show up in the counts.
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
     * Pushing this past the current elapsedRealtime makes a collapsed row count its children
     * again. For example, elapsedRealtime() + 60000 keeps them counted for one minute.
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
     * Hands out the held list rather than a copy; edits through it change getVisibleChildCount and
     * getCountLabel.
     */
    public final ArrayList<CategoryItem> getSubCategories() {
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
        // expireTime is compared on the SystemClock.elapsedRealtime() scale, milliseconds since
        // boot. An expireTime of 5000 read at 5000 already counts as passed. Being expanded skips
        // the expiry check.
        if (!this.expanded && this.expireTime - SystemClock.elapsedRealtime() <= 0L) {
            return 0;
        } else {
            // Read once into a local, so the null test and the loop use the same list even if
            // setSubCategories runs between them.
            ArrayList<CategoryItem> subCategories = this.subCategories;
            if (subCategories == null) {
                return 0;
            }
            // This list is built only for its size. Each element must be non-null, because
            // getStatus is called on it.
            ArrayList<CategoryItem> matching = new ArrayList<>();
            for (CategoryItem item : subCategories) {
                // Only status 1 counts here. Items of any other status still count toward the
                // total in getCountLabel.
                if (item.getStatus() == 1) {
                    matching.add(item);
                }
            }
            // For example, items with statuses 1, 0, 1 give 2.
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
     * Visible children over all children. For example, 2 of 5 items with status 1 gives "2 / 5",
     * an expired collapsed entry reads "0 / 5", and a null list gives "0 / 0".
     */
    public final String getCountLabel() {
        ArrayList<CategoryItem> subCategories = this.subCategories;
        // The separator is always space, slash, space, and the right-hand total ignores status and
        // expiry.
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
     * Expanding skips the expiry check, so a row whose expireTime has passed counts its status-1
     * children again.
     */
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Keeps the list itself, like the constructor. Null is allowed and makes the label "0 / 0".
     */
    public final void setSubCategories(ArrayList<CategoryItem> subCategories) {
        this.subCategories = subCategories;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
