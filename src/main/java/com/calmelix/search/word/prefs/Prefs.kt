/*
 * Kotlin extension getters and setters on SharedPreferences for the sound, music, notification,
 * reverse matching, border line and timer flags. Each one forwards to the same-named static method
 * on PrefsKt, with the preferences as its first argument. JvmName gives the compiled class the
 * name PrefsExtensions, so it does not clash with the PrefsKt class in the same package.
 */
@file:JvmName("PrefsExtensions")

package com.calmelix.search.word.prefs

import android.content.SharedPreferences

// The Kotlin forms of the PrefsKt accessors that the Kotlin screens import.

fun SharedPreferences.getSound(): Boolean = PrefsKt.getSound(this)

fun SharedPreferences.getMusic(): Boolean = PrefsKt.getMusic(this)

fun SharedPreferences.getNotification(): Boolean = PrefsKt.getNotification(this)

fun SharedPreferences.getReverseMatching(): Boolean = PrefsKt.getReverseMatching(this)

fun SharedPreferences.getBorderLine(): Boolean = PrefsKt.getBorderLine(this)

fun SharedPreferences.getTimer(): Boolean = PrefsKt.getTimer(this)

fun SharedPreferences.setSound(value: Boolean) = PrefsKt.setSound(this, value)

fun SharedPreferences.setMusic(value: Boolean) = PrefsKt.setMusic(this, value)

fun SharedPreferences.setNotification(value: Boolean) = PrefsKt.setNotification(this, value)

fun SharedPreferences.setReverseMatching(value: Boolean) = PrefsKt.setReverseMatching(this, value)

fun SharedPreferences.setBorderLine(value: Boolean) = PrefsKt.setBorderLine(this, value)

fun SharedPreferences.setTimer(value: Boolean) = PrefsKt.setTimer(this, value)
