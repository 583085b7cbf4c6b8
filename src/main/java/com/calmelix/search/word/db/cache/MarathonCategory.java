/*
 * Keeps one category's display strings, flags, position, time bounds, ordering, level, expiry and
 * update stamps, and a CategoryItem sub-level list. The accessors are listed in no particular
 * grouping, and each one touches a single field. The only computed value is getVisibleChildCount:
 * an expanded record goes straight to counting, while any other record must have an expireTime
 * still ahead of elapsedRealtime(). It then counts the items with status 1. The list is shared by
 * reference, so edits made elsewhere change the result of the next call.
 */
package com.calmelix.search.word.db.cache;

import android.os.SystemClock;

import java.util.ArrayList;

import com.calmelix.search.word.model.CategoryItem;

/**
 * Category row with a sub-level list. expireTime is a long, like elapsedRealtime() that it is
 * compared with. There is no count label. Defaults are null strings and list and zero
 * numbers.
 */
public final class MarathonCategory {
    private int categoryId;
    private String fileName;
    private String categoryName;
    private String categoryImage;

    /**
     * Only expanded affects a computed value, by skipping expiry; visible and checked are stored
     * state.
     */
    private boolean expanded;
    private boolean visible;
    private boolean checked;

    private int position;

    /**
     * No method compares these bounds with the clock; they are returned as set.
     */
    private long startTime;
    private long endTime;
    private int sortOrder;
    private int level;
    /**
     * Compared in getVisibleChildCount. With expireTime 6000 and the clock at 5999, the difference
     * is 1 and the items count; one millisecond later the difference is 0 and a collapsed record
     * gives 0.
     */
    private long expireTime;

    /**
     * Plays no part in the count; it is only stored.
     */
    private long updateTime;

    /**
     * Null is allowed and makes getVisibleChildCount return 0.
     */
    private ArrayList<CategoryItem> subCategories;

    public MarathonCategory() {
    }

    /**
     * Arguments follow sortOrder, level, expireTime, updateTime, startTime, endTime, not field
     * order. expireTime arrives as long. startTime and endTime arrive as int and widen to long.
     */
    public MarathonCategory(int categoryId, String fileName, String categoryName, String categoryImage,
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
        // The int arguments widen on assignment, so larger values can only come through the long
        // setters.
        this.startTime = startTime;
        this.endTime = endTime;
        this.sortOrder = sortOrder;
        this.level = level;
        this.expireTime = expireTime;
        this.updateTime = updateTime;
        // Keeps the caller's list by reference.
        this.subCategories = categorySubAllLevels;
    }

    /**
     * The shared list itself, so edits through it change getVisibleChildCount.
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

    public final long getEndTime() {
        return this.endTime;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    /**
     * The reference is taken as is, not copied; null gives a count of 0.
     */
    public final void setSubCategories(ArrayList<CategoryItem> subCategories) {
        this.subCategories = subCategories;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * The next count honours it; false makes expireTime decide again.
     */
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * There is no check. Since the boot clock is never negative, 0 or less leaves a collapsed
     * record expired.
     */
    public final void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    // Counts sub-levels with status 1; 0 when not expanded and the expire time has passed.
    public final int getVisibleChildCount() {
        // expireTime and elapsedRealtime() are both milliseconds since boot. A value equal to now
        // counts as expired, and expanded skips the check.
        if (!this.expanded && this.expireTime - SystemClock.elapsedRealtime() <= 0L) {
            return 0;
        } else {
            // One field read, so the null test and the iteration use the same list.
            ArrayList<CategoryItem> subCategories = this.subCategories;
            if (subCategories == null) {
                return 0;
            }
            // Used only for its size. A null element would fail at getStatus.
            ArrayList<CategoryItem> matching = new ArrayList<>();
            for (CategoryItem item : subCategories) {
                if (item.getStatus() == 1) {
                    matching.add(item);
                }
            }
            return matching.size();
        }
    }

    public final String getCategoryImage() {
        return this.categoryImage;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public final long getExpireTime() {
        return this.expireTime;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }
}
