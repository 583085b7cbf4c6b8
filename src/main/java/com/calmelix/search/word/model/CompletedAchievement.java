/*
 * Holds an achievement's tier and id as set at construction; only the tier can be read from
 * outside.
 */
package com.calmelix.search.word.model;

public final class CompletedAchievement {
	private int tier;
	private int achievementId;

	/**
	 * There is no setter, so an entry keeps the tier and id it was built with.
	 */
	public CompletedAchievement(int tier, int achievementId) {
		this.tier = tier;
		this.achievementId = achievementId;
	}

	public final int getTier() {
		return tier;
	}
}
