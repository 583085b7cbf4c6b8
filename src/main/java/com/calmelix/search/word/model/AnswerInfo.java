/*
 * Mutable holder that pairs a used word with a display color, label, hint text and answered flag.
 * toString turns every field into JSON through Gson by reflection, so the nested word is included
 * when it is set.
 */
package com.calmelix.search.word.model;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerInfo {
	private UsedWord word;
	private int color;
	private String label;
	private boolean answered;
	/**
	 * The hint starts empty and setHint rejects null, so getHint never returns null, unlike
	 * getLabel and getWord.
	 */
	private String hint = "";

	public final String getHint() {
		return hint;
	}

	public final UsedWord getWord() {
		return word;
	}

	public final String getLabel() {
		return label;
	}

	public final boolean isAnswered() {
		return answered;
	}

	/**
	 * Color has no getter but still appears in toString's JSON.
	 */
	public final void setColor(int color) {
		this.color = color;
	}

	public final void setAnswered(boolean answered) {
		this.answered = answered;
	}

	public final void setHint(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		hint = str;
	}

	public final void setWord(UsedWord wordEntry) {
		word = wordEntry;
	}

	public final void setLabel(String str) {
		label = str;
	}

	@Override
	public String toString() {
		String jsonObject = new Gson().toJson(this);
		Intrinsics.checkNotNull(jsonObject);
		return jsonObject;
	}
}
