/*
 * Base word record that holds an index and its text; the constructors and the setter keep the text
 * non-null.
 */
package com.calmelix.search.word.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Word and its index sequence in the puzzle
 */
public class WordEntry {

	/**
	 * Sequence of the word in a puzzle
	 */
	private int index;
	private String text;

	public WordEntry() {
		// Mask 3 sets both default bits, so this gives index -1 and text "" and ignores the 0 and
		// null passed in.
		this(0, null, 3, null);
	}

	public WordEntry(int index, String string) {
		Intrinsics.checkNotNullParameter(string, "string");
		this.index = index;
		text = string;
	}

	public WordEntry(int index, String str, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? -1 : index, (mask & 2) != 0 ? "" : str);
	}

	public final int getIndex() {
		return index;
	}

	public final String getText() {
		return text;
	}

	public final void setIndex(int index) {
		this.index = index;
	}

	public final void setText(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		text = str;
	}
}
