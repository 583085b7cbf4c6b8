/*
 * Mutable rank entry with a name, a selected flag held as an int (RankFactory writes 1 or 0) and a
 * count; the name starts empty and its setter rejects null.
 */
package com.calmelix.search.word.model;

import kotlin.jvm.internal.Intrinsics;

public final class RankItem {
	private String name = "";
	private int selected;
	private int count;

	public final int getCount() {
		return count;
	}

	public final String getName() {
		return name;
	}

	public final int getSelected() {
		return selected;
	}

	public final void setCount(int count) {
		this.count = count;
	}

	public final void setName(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		name = str;
	}

	public final void setSelected(int selected) {
		this.selected = selected;
	}
}
