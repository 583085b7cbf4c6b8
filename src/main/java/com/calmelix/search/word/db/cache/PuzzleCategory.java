/*
 * Stores one category's display data, price, lock and new flags, ordering, level, total count,
 * unlock time and sub-level list. Only countUnlocked and getProgress derive anything, and both
 * read the unlocked flag, unlockTime and the list. countUnlocked is non-zero only when the
 * category is unlocked or its unlockTime is still ahead of the boot clock, and then it counts
 * items with status 1. getProgress shows that number over the list length.
 */
package com.calmelix.search.word.db.cache;

import android.os.SystemClock;

import com.calmelix.search.word.model.CategoryItem;

import java.util.ArrayList;

/**
 * Plain data holder for one category. The no-arg constructor leaves subCategories null, which
 * countUnlocked and getProgress treat as zero sub levels.
 */
public final class PuzzleCategory {

    private int categoryId;
    private long startTime;
    private long endTime;
    /**
     * Only stored and returned; no method here uses it in a calculation.
     */
    private long price;
    private String categoryImage;
    /**
     * Separate from unlocked below; countUnlocked reads unlocked and never this flag.
     */
    private boolean isLocked;
    private boolean isNew;
    private int sortOrder;
    private String fileName;
    private String categoryName;
    /**
     * Held independently of the list; getProgress divides by the list size, not by this value.
     */
    private int totalCount;
    private int level;
    /**
     * Deadline on the elapsedRealtime() scale that countUnlocked compares with the clock when
     * unlocked is false.
     */
    private long unlockTime;
    /**
     * When true, countUnlocked skips the unlockTime test and always counts.
     */
    private boolean unlocked;
    private ArrayList<CategoryItem> subCategories;

    public PuzzleCategory() {
    }

    /**
     * startTime and endTime arrive as int and are widened into the long fields.
     * categorySubAllLevels is stored by reference, so later changes to that list show up here.
     */
    public PuzzleCategory(
            int categoryId,
            String fileName,
            String categoryName,
            String categoryImage,
            boolean unlocked,
            boolean isNew,
            boolean isLocked,
            int sortOrder,
            int level,
            int totalCount,
            long unlockTime,
            long price,
            int startTime,
            int endTime,
            ArrayList<CategoryItem> categorySubAllLevels) {
        this.categoryId = categoryId;
        this.fileName = fileName;
        this.categoryName = categoryName;
        this.categoryImage = categoryImage;
        this.unlocked = unlocked;
        this.isNew = isNew;
        this.isLocked = isLocked;
        this.sortOrder = sortOrder;
        // The int parameters widen to long here; wider values need setStartTime or setEndTime.
        this.startTime = startTime;
        this.endTime = endTime;
        this.level = level;
        this.totalCount = totalCount;
        this.unlockTime = unlockTime;
        this.price = price;
        this.subCategories = categorySubAllLevels;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Changing this does not alter getProgress, which reads the list size.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * No validation is done; 0 or any value not ahead of the boot clock makes countUnlocked return
     * 0 unless unlocked is set.
     */
    public void setUnlockTime(long unlockTime) {
        this.unlockTime = unlockTime;
    }

    public long getPrice() {
        return price;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public ArrayList<CategoryItem> getSubCategories() {
        return subCategories;
    }

    public int getLevel() {
        return level;
    }

    public String getFileName() {
        return fileName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Returns 0 when the category is not unlocked and unlockTime, on the
     * SystemClock.elapsedRealtime scale, is now or already past. For example, unlockTime 5000 at
     * elapsed 6000 gives -1000, so 0. In every other case the sub levels are counted.
     */
    public int countUnlocked() {
        if (!unlocked && unlockTime - SystemClock.elapsedRealtime() <= 0) {
            return 0;
        }

        // Counts the sub levels whose status is 1.
        if (subCategories != null) {
            int count = 0;
            // Each element's status is read, so a null element would fail here.
            for (CategoryItem item : subCategories) {
                if (item.getStatus() == 1) {
                    count++;
                }
            }
            return count;
        }
        return 0;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public long getUnlockTime() {
        return unlockTime;
    }

    public String getProgress() {
        // The denominator is the full sub level list size, so 3 of 8 gives "3 / 8". A null list
        // gives "0 / 0", and a category that fails the check in countUnlocked shows "0 / 8".
        return countUnlocked() + " / " + (subCategories == null ? 0 : subCategories.size());
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    /**
     * Takes effect on the next countUnlocked call; false brings the unlockTime test back.
     */
    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    /**
     * Replaces the reference without copying; null gives "0 / 0" from getProgress.
     */
    public void setSubCategories(ArrayList<CategoryItem> subCategories) {
        this.subCategories = subCategories;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
