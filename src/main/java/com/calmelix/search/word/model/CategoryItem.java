/*
 * Mutable state for one level: the constructor fixes the level number and whether it is a diamond
 * level, and sets unlocked from its argument, while status, stars and diamonds start at 0. Only
 * status, stars, diamonds and unlocked change later, through the setters; level and diamondLevel
 * never do.
 */
package com.calmelix.search.word.model;

/**
 * One level inside a category, kept as Gson JSON in the categorySubAllLevels column. status 1
 * means completed; stars and diamonds are 0 to 3.
 */
public final class CategoryItem {
	private int level;
	private int status;
	private boolean unlocked;
	private boolean diamondLevel;
	private int stars;
	private int diamonds;

	public CategoryItem(int level, boolean unlocked, boolean diamondLevel) {
		this.level = level;
		this.unlocked = unlocked;
		this.diamondLevel = diamondLevel;
	}

	public final int getLevel() {
		return level;
	}

	public final int getStatus() {
		return status;
	}

	public final boolean isUnlocked() {
		return unlocked;
	}

	public final boolean isDiamondLevel() {
		return diamondLevel;
	}

	public final int getStars() {
		return stars;
	}

	public final int getDiamonds() {
		return diamonds;
	}

	public final void setStatus(int status) {
		this.status = status;
	}

	public final void setStars(int stars) {
		this.stars = stars;
	}

	public final void setDiamonds(int diamonds) {
		this.diamonds = diamonds;
	}

	public final void setUnlocked(boolean unlocked) {
		this.unlocked = unlocked;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof CategoryItem)) return false;
		CategoryItem item = (CategoryItem) other;
		return level == item.level && status == item.status && unlocked == item.unlocked
				&& diamondLevel == item.diamondLevel && stars == item.stars && diamonds == item.diamonds;
	}

	@Override
	public int hashCode() {
		// Hashes only level, status, stars and diamonds, while equals also compares unlocked and
		// diamondLevel, so equal items still hash alike. Level 2, status 1, 3 stars and 0 diamonds
		// give ((2*31+1)*31+3)*31+0 = 60636.
		return ((level * 31 + status) * 31 + stars) * 31 + diamonds;
	}
}
