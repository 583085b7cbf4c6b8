/*
 * Static accessors for app settings kept in a SharedPreferences, with each getter and setter pair
 * sharing one literal key. Getters return a fixed default when the key is absent: true for every
 * boolean, 0 for every int, and "" or "#1b184f" for the two strings. Setters write a single key
 * through an editor and call apply, which updates the in-memory values at once, so a getter called
 * right after sees the new value, while the disk write happens later and reports no result.
 */
package com.calmelix.search.word.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsKt {
	public static final int getBanner(SharedPreferences prefs) {
		// Every method here throws on a null preferences object before it reads or writes
		// anything.
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		// getInt throws ClassCastException if "banner" was stored with another type, and the same
		// holds for every typed read here.
		return prefs.getInt("banner", 0);
	}

	public static final String getDate(SharedPreferences prefs) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		String str = prefs.getString("DATE", "");
		// Falls back to "" so callers never get null from this getter.
		return str == null ? "" : str;
	}

	public static final int getDays(SharedPreferences prefs) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		return prefs.getInt("DAYS", 0);
	}

	public static final boolean getMusic(SharedPreferences prefs) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		// Keys differ in case ("MUSIC" but "sound") and SharedPreferences keys are case-sensitive,
		// so each getter and setter must use exactly the same spelling.
		return prefs.getBoolean("MUSIC", true);
	}

	public static final boolean getNotification(SharedPreferences prefs) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		return prefs.getBoolean("Notification", true);
	}

	public static final boolean getReverseMatching(SharedPreferences prefs) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		// Defaults to true, like every boolean setting here, so the option is on until something
		// stores false.
		return prefs.getBoolean("RM", true);
	}

	public static final String getBackgroundColor(SharedPreferences prefs) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		// No setter for "SC" exists in this class, so this getter returns only what other code
		// stored or the "#1b184f" default.
		String str = prefs.getString("SC", "#1b184f");
		return str == null ? "#1b184f" : str;
	}

	public static final int getAds(SharedPreferences prefs) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		return prefs.getInt("ads", 0);
	}

	public static final boolean getBorderLine(SharedPreferences prefs) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		return prefs.getBoolean("STG", true);
	}

	public static final boolean getSound(SharedPreferences prefs) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		return prefs.getBoolean("sound", true);
	}

	public static final boolean getTimer(SharedPreferences prefs) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		return prefs.getBoolean("Timer", true);
	}

	public static final int getVideo(SharedPreferences prefs) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		return prefs.getInt("video", 0);
	}

	public static final void setBanner(SharedPreferences prefs, int banner) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		SharedPreferences.Editor editor = prefs.edit();
		Intrinsics.checkNotNullExpressionValue(editor, "editor");
		editor.putInt("banner", banner);
		// apply returns before the disk write finishes and gives no success result; each setter
		// below ends the same way.
		editor.apply();
	}

	public static final void setDate(SharedPreferences prefs, String value) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		// Unlike the other setters, this one also rejects a null value, which keeps getDate's
		// non-null result consistent.
		Intrinsics.checkNotNullParameter(value, "value");

		SharedPreferences.Editor editor = prefs.edit();
		Intrinsics.checkNotNullExpressionValue(editor, "editor");
		editor.putString("DATE", value);
		editor.apply();
	}

	public static final void setDays(SharedPreferences prefs, int days) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		SharedPreferences.Editor editor = prefs.edit();
		Intrinsics.checkNotNullExpressionValue(editor, "editor");
		editor.putInt("DAYS", days);
		editor.apply();
	}

	public static final void setMusic(SharedPreferences prefs, boolean music) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		SharedPreferences.Editor editor = prefs.edit();
		Intrinsics.checkNotNullExpressionValue(editor, "editor");
		editor.putBoolean("MUSIC", music);
		editor.apply();
	}


	public static final void setNotification(SharedPreferences prefs, boolean notification) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		SharedPreferences.Editor editor = prefs.edit();
		Intrinsics.checkNotNullExpressionValue(editor, "editor");
		editor.putBoolean("Notification", notification);
		editor.apply();
	}

	public static final void setReverseMatching(SharedPreferences prefs, boolean reverseMatching) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		SharedPreferences.Editor editor = prefs.edit();
		Intrinsics.checkNotNullExpressionValue(editor, "editor");
		editor.putBoolean("RM", reverseMatching);
		editor.apply();
	}

	public static final void setAds(SharedPreferences prefs, int value) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");

		// Each setter opens its own editor, so setting several values makes separate apply calls
		// rather than one batch.
		SharedPreferences.Editor editor = prefs.edit();
		Intrinsics.checkNotNullExpressionValue(editor, "editor");
		editor.putInt("ads", value);
		editor.apply();
	}

	public static final void setBorderLine(SharedPreferences prefs, boolean value) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		SharedPreferences.Editor editor = prefs.edit();
		Intrinsics.checkNotNullExpressionValue(editor, "editor");
		editor.putBoolean("STG", value);
		editor.apply();
	}

	public static final void setSound(SharedPreferences prefs, boolean value) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		SharedPreferences.Editor editor = prefs.edit();
		Intrinsics.checkNotNullExpressionValue(editor, "editor");
		editor.putBoolean("sound", value);
		editor.apply();
	}


	public static final void setTimer(SharedPreferences prefs, boolean timer) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		SharedPreferences.Editor editor = prefs.edit();
		Intrinsics.checkNotNullExpressionValue(editor, "editor");
		editor.putBoolean("Timer", timer);
		editor.apply();
	}

	public static final void setVideo(SharedPreferences prefs, int video) {
		Intrinsics.checkNotNullParameter(prefs, "<this>");
		SharedPreferences.Editor editor = prefs.edit();
		Intrinsics.checkNotNullExpressionValue(editor, "editor");
		// The count is stored exactly as given; no bounds check or increment is applied here.
		editor.putInt("video", video);
		editor.apply();
	}
}
