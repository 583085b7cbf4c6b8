/*
 * Word entry extended with play state: a stored answer position, an answer line that
 * Puzzle.markAnswered sets to where a match was found, an answered flag that the same call sets to
 * true, a mystery flag and a reveal count. Puzzle counts answered words from the flag to decide
 * whether the puzzle is complete.
 */
package com.calmelix.search.word.model;

public class UsedWord extends WordEntry {
	/**
	 * Stays null until a match is recorded, so toString prints "null" for it before then.
	 */
	private AnswerPosition mAnswerLine = null;
	private AnswerPosition mAnswerPosition;
	private boolean mAnswered = false;

	private boolean mIsMystery = false;
	private int mRevealCount = 0;

	public AnswerPosition getAnswerPosition() {
		return mAnswerPosition;
	}

	public boolean isAnswered() {
		return mAnswered;
	}

	public void setAnswerLine(AnswerPosition answerPosition) {
		mAnswerLine = answerPosition;
	}

	public void setAnswerPosition(AnswerPosition answerPosition) {
		mAnswerPosition = answerPosition;
	}

	public void setAnswered(boolean answered) {
		mAnswered = answered;
	}

	public void setMystery(boolean isMystery) {
		mIsMystery = isMystery;
	}

	public void setRevealCount(int revealCount) {
		mRevealCount = revealCount;
	}

	@Override
	public String toString() {
		// Only the play state is printed; the inherited index and text and the answer position are
		// left out.
		return "UsedWord{" + "mAnswerLine=" + mAnswerLine + ", mAnswered=" + mAnswered + ", mIsMystery=" + mIsMystery + ", mRevealCount=" + mRevealCount + '}';
	}

	/**
	 * Mutable span of grid cells given by a start and end line and column plus a color; its fields
	 * are public and are written directly.
	 */
	public static final class AnswerPosition {
		public int startColumn;
		public int startLine;
		public int endColumn;
		public int endLine;
		public int color;

		public AnswerPosition() {
			this(0, 0, 0, 0, 0);
		}

		/**
		 * Arguments go line, column, line, column, color, which differs from the field
		 * declaration order.
		 */
		public AnswerPosition(int startLine, int startColumn, int endLine, int endColumn, int color) {
			this.startLine = startLine;
			this.startColumn = startColumn;
			this.endLine = endLine;
			this.endColumn = endColumn;
			this.color = color;
		}

		@Override
		public String toString() {
			// For example, a word from (2,0) to (2,4) prints "2,0:2,4"; color is not shown.
			return startLine + "," + startColumn + ":" + endLine + "," + endColumn;
		}
	}
}
