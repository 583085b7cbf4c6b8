/*
 * JvmName avoids this file's default class name, GameUtilsKt, which is the class these functions
 * call.
 */
@file:JvmName("GameUtilsExtensions")

package com.calmelix.search.word.util

import android.app.Activity

// The Kotlin forms of the GameUtilsKt helpers that the Kotlin screens import.

fun isDoubleClick(): Boolean = GameUtilsKt.isDoubleClick()

fun shareApp(activity: Activity, imagePath: String) = GameUtilsKt.shareApp(activity, imagePath)
