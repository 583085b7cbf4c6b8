/*
 * Static game helpers: tap debouncing with process-wide state, chunked error logging, launching
 * view and share intents, and two date comparisons. isDoubleClick keeps one shared timestamp, so
 * rapid taps are measured across all of its callers, not per view.
 */
package com.calmelix.search.word.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class GameUtilsKt {
    private static long lastClickTime = 0;
    /**
     * Only read through getMaxLength; the shown code never changes it.
     */
    private static int maxLength = 12;


    public static final boolean isDoubleClick() {
        // A call within 300 ms of the last accepted click returns true without updating the
        // timestamp. Rapid taps are therefore measured from the last accepted one, not from the
        // previous tap.
        if (SystemClock.elapsedRealtime() < lastClickTime + 300) {
            return true;
        }

        lastClickTime = SystemClock.elapsedRealtime();
        return false;
    }

    public static final int getMaxLength() {
        return maxLength;
    }


    public static final void logLongMessage(String TAG, String message) {
        Intrinsics.checkNotNullParameter(TAG, "TAG");
        Intrinsics.checkNotNullParameter(message, "message");
        int maxLogSize = 4000;
        // Splits the message into 4000-character pieces: 9000 characters gives lastChunk 2 and
        // logs ranges [0,4000), [4000,8000) and [8000,9000).
        int lastChunk = message.length() / maxLogSize;
        for (int chunk = 0; chunk <= lastChunk; chunk++) {
            int start = maxLogSize * chunk;
            int end = (chunk + 1) * maxLogSize;
            if (end > message.length()) {
                end = message.length();
            }
            String substring = message.substring(start, end);
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");

            // Each piece is logged at error level under the tag with "<<<<<<<<<<< " appended.
            Log.e(Intrinsics.stringPlus(TAG, "<<<<<<<<<<< "), substring);
        }
    }

    public static final void openUrl(Activity activity, String URL) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(URL, "URL");
        // The string is parsed as a Uri and handed to whichever app handles a VIEW intent for it.
        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(URL));
        activity.startActivity(viewIntent);
    }

    public static final boolean isAtLeastOneDayApart(Date startDate, Date endDate) {
        Intrinsics.checkNotNullParameter(endDate, "endDate");

// Convert Date objects to milliseconds
        long date1Millis = startDate == null ? new Date().getTime() : startDate.getTime();
        // A null startDate is replaced by the current time, so only the end date is required.
        long date2Millis = endDate.getTime();

// Calculate the difference in milliseconds
        long diffMillis = date2Millis - date1Millis;

// Convert the difference to days, hours, minutes, and seconds
        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + diffMillis);

        // One day is 86,400,000 ms. Integer division truncates, so 47 hours gives 1 day (true) and
        // 23 h 59 min gives 0 (false). An end before the start gives zero or a negative count, so
        // the result is false.
        long diffDays = diffMillis / (24 * 60 * 60 * 1000);
        long remainingMillis = diffMillis % (24 * 60 * 60 * 1000);
        long diffHours = remainingMillis / (60 * 60 * 1000);
        remainingMillis = remainingMillis % (60 * 60 * 1000);
        long diffMinutes = remainingMillis / (60 * 1000);
        remainingMillis = remainingMillis % (60 * 1000);
        long diffSeconds = remainingMillis / 1000;
        System.out.printf ("%d days, %d hours, %d minutes, %d seconds%n",
                diffDays, diffHours, diffMinutes, diffSeconds);
// Check if the difference is at least one day
        return diffDays >= 1;
    }

    /**
     * True when current falls on the calendar day after previous.
     */
    public static final boolean isConsecutiveDay(Date previous, Date current) {
        // Adds one calendar day to previous in the default time zone, then compares yyyyMMdd
        // strings, so the time of day is ignored. Late on a month's last day followed by early on
        // the next month's first day returns true.
        Calendar nextDay = Calendar.getInstance();
        nextDay.setTime(previous);
        nextDay.add(Calendar.DATE, 1);
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        return day.format(nextDay.getTime()).equals(day.format(current));
    }

    public static final void shareApp(Activity activity, String imagePath) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/png");
        intent.putExtra("android.intent.extra.STREAM", Uri.parse(imagePath));
        intent.setType("text/*");
        // trimIndent removes the shared leading indentation of the message, and the store link
        // ends with the running app's package name.
        intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("\n     \ud83c\udd70\ud83c\udd8e\ud83c\udd71\n     \uD83D\uDCDA Word Search Game:\n     \uD83D\uDCDA Awesome\n     \uD83D\uDCDA Lost of Spelling..\n     \uD83D\uDCDA Win Prize.\uD83C\uDFC6\n     \uD83D\uDCDA Win Star\u2b50\n     \uD83D\uDCDA Win Diamond\u2666\n     \uD83D\uDCDA Fun Game.\n     \n     Download Word Search Puzzle Game Click on Below Link For Download\n     \n     https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n     "));
        // Lets the receiving app read the stream URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A failed launch is caught and reported with a toast instead of propagating.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Oops, There Is Some Problem", Toast.LENGTH_LONG).show();
        }
    }
}
