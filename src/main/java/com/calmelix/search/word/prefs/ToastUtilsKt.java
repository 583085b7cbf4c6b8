/*
 * Shows any non-null object as a short toast, turned into text by appending it to "", so 42 shows
 * as "42".
 */
package com.calmelix.search.word.prefs;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtilsKt {
	public static final void showToast(Object message, Context context) {
		Intrinsics.checkNotNullParameter(message, "<this>");
		Intrinsics.checkNotNullParameter(context, "context");
		Toast.makeText(context, Intrinsics.stringPlus("", message), Toast.LENGTH_SHORT).show();
	}
}
