/*
 * All four helpers funnel into setVisible, so a hidden view is removed from layout rather than
 * left as blank space. A null view throws in the not-null check before its visibility is touched.
 */
package com.calmelix.search.word.prefs;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static visibility helpers: a shown view is VISIBLE, a hidden one is GONE.
 */
public final class ViewUtils {
	public static final void setVisible(View view, boolean visible) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public static final void show(View view) {
		setVisible(view, true);
	}

	public static final void hide(View view) {
		setVisible(view, false);
	}

	public static final void showIf(View view, boolean condition) {
		setVisible(view, condition);
	}
}
