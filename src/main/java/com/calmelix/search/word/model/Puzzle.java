package com.calmelix.search.word.model;

import com.calmelix.search.word.convert.GridUtils;

import java.util.ArrayList;
import java.util.List;

public class Puzzle {

	private int level;
	private String title;
	private int size;

	private CharGrid grid;
	private final List<UsedWord> usedWords;

	public Puzzle() {
		// A default puzzle has a null grid until setGrid runs. It gets its own mutable list so
		// addUsedWords works.
		this(0, "", 0, null, new ArrayList<>());
	}

	public Puzzle(int level, String title, int size, CharGrid grid, List<UsedWord> usedWords) {
		this.level = level;
		this.title = title;
		this.size = size;
		this.grid = grid;
		// The list is stored, not copied, so the caller and this puzzle see each other's changes.
		this.usedWords = usedWords;
	}

	public void addUsedWords(List<UsedWord> list) {
		usedWords.addAll(list);
	}

	public int getAnsweredCount() {
		int count = 0;
		for (UsedWord w : usedWords) {
			if (w.isAnswered()) count++;
		}
		return count;
	}

	public CharGrid getGrid() {
		return grid;
	}

	public List<UsedWord> getUsedWords() {
		return usedWords;
	}

	public boolean isComplete() {
		// An empty word list counts as complete, since 0 == 0.
		return getAnsweredCount() == usedWords.size();
	}

	/**
	 * Đánh dấu nếu có 1 từ trong Puzzle thỏa mãn điều kiện
	 *
	 * @param word     từ được tìm ra
	 * @param position vị trí từ được tìm thấy
	 * @return từ được đánh dấu. Trả null nếu không tìm thấy từ nào phù hợp
	 */
	public UsedWord markAnswered(String word, UsedWord.AnswerPosition position, boolean shouldCheckReverse) {
		// Only the first unanswered match is marked, ignoring case, so duplicate words are taken
		// one per find. With shouldCheckReverse, selecting "TAC" marks "CAT".
		String reverse = GridUtils.reverse(word);
		for (UsedWord w : usedWords) {
			if (!w.isAnswered()) {
				String text = w.getText();
				if (text.equalsIgnoreCase(word) || (text.equalsIgnoreCase(reverse) && shouldCheckReverse)) {
					w.setAnswered(true);
					w.setAnswerLine(position);
					return w;
				}
			}
		}
		return null;
	}

	public void setGrid(CharGrid charGrid) {
		grid = charGrid;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
