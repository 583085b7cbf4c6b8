/*
 * Stores one category entry: id, file name, display name and image, expanded, visible and checked
 * flags, a position, a time window, sort order, level, an expiry stamp, an update stamp, and a
 * CategoryItem list. Apart from plain field access, getVisibleChildCount derives a count. It lets
 * an expanded entry through, requires any other entry's expireTime to be ahead of
 * elapsedRealtime(), and then counts the items whose status is 1. getCountLabel places that count
 * beside the full list size. The list reference is shared with whoever supplied or fetched it, so
 * outside edits show up in both figures.
 */
package com.calmelix.search.word.db.cache;

import android.os.SystemClock;

import java.util.ArrayList;

import com.calmelix.search.word.model.CategoryItem;

/**
 * Category row carrying its sub-level list. Defaults are null strings and list and zero numbers,
 * and a zero expireTime is already in the past for getVisibleChildCount.
 */
public final class ClassicCategory {
    private int categoryId;
    private String fileName;
    private String categoryName;
    private String categoryImage;
    /**
     * Only expanded changes a computed result, by bypassing expiry in getVisibleChildCount;
     * visible and checked are plain stored state.
     */
    private boolean expanded;
    private boolean visible;
    private boolean checked;
    private int position;

    /**
     * Kept as plain values; nothing in this class reads the clock against startTime or endTime.
     */
    private long startTime;
    private long endTime;
    private int sortOrder;
    private int level;
    /**
     * Compared with the boot clock on every count. With expireTime 8000 and the clock at 7500, the
     * difference is 500 and the items are counted; at 8000 the difference is 0 and a collapsed
     * entry gives 0.
     */
    private long expireTime;

    /**
     * Returned as stored; the visible count ignores it.
     */
    private long updateTime;

    /**
     * Null is allowed and reads as no items in both parts of the label.
     */
    private ArrayList<CategoryItem> subCategories;

    public ClassicCategory() {
    }

    /**
     * Order of arguments is not field order: sortOrder, level, expireTime, then updateTime,
     * startTime, endTime. startTime and endTime are taken as int and widened to long.
     */
    public ClassicCategory(int categoryId, String fileName, String categoryName, String categoryImage,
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
        // Widening from the int parameters happens here, so the constructor cannot supply values
        // beyond the int range; the long setters can.
        this.startTime = startTime;
        this.endTime = endTime;
        this.sortOrder = sortOrder;
        this.level = level;
        this.expireTime = expireTime;
        this.updateTime = updateTime;
        // The list is kept by reference, not copied.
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
     * No validation is done. A value at or below the current elapsedRealtime(), including 0 or a
     * negative number, expires a collapsed entry immediately.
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
     * Same list the counts are computed from; mutating it changes them.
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
        // expireTime is measured against SystemClock.elapsedRealtime(), in milliseconds since
        // boot. A value equal to the current reading is treated as passed. expanded bypasses the
        // check.
        if (!this.expanded && this.expireTime - SystemClock.elapsedRealtime() <= 0L) {
            return 0;
        } else {
            // A single field read, so the null test and the iteration work on the same list.
            ArrayList<CategoryItem> subCategories = this.subCategories;
            if (subCategories == null) {
                return 0;
            }
            // Used only for its size. Elements must not be null, since each one's getStatus is
            // read.
            ArrayList<CategoryItem> matching = new ArrayList<>();
            for (CategoryItem item : subCategories) {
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
     * Reads visible over total. For example, 1 of 3 items with status 1 gives "1 / 3", an expired
     * collapsed category reads "0 / 3", and a null list reads "0 / 0".
     */
    public final String getCountLabel() {
        ArrayList<CategoryItem> subCategories = this.subCategories;
        // Only the first figure depends on expiry and status; the second is the raw element count.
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
     * The next count call honours the new value; false makes expireTime matter again.
     */
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Swaps the reference without copying; null makes both counts 0.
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
