package com.calmelix.search.word.model;

import java.util.ArrayList;

public final class RankFactory {

	private static final String[] RANK_NAMES = {"Bronze", "Silver", "Gold", "Platinum", "Diamond", "Crown", "Ace", "Conquer"};


	/**
	 * Builds one item per name, in order, each with count 0. A position outside 0..7 leaves every
	 * item unselected.
	 */
	public static final ArrayList<RankItem> createRanks(int position) {
		ArrayList<RankItem> arrayList = new ArrayList<>();
		int lastIndex = RANK_NAMES.length - 1;
		if (lastIndex >= 0) {
			int i = 0;
			while (true) {
				int next = i + 1;
				RankItem rankItem = new RankItem();
				rankItem.setName(RANK_NAMES[i]);
				rankItem.setSelected(i == position ? 1 : 0);
				rankItem.setCount(0);
				arrayList.add(rankItem);
				if (next > lastIndex) {
					break;
				}
				i = next;
			}
		}
		return arrayList;
	}
}
