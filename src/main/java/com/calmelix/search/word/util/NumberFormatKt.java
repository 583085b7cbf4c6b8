/*
 * Shortens a long to a short text with a T, B, M or K suffix. The first threshold the absolute
 * value reaches selects the suffix, and values under 1000 are returned as plain digits. Whole
 * scaled values drop the decimals, and others keep at most two.
 */
package com.calmelix.search.word.util;

import java.text.DecimalFormat;

public final class NumberFormatKt {
    public static final String formatCompact(long n) {
        try {
            String suffix;
            double value;
            long magnitude = Math.abs(n);

            if (magnitude >= 1_000_000_000_000L) {
                suffix = "T";
                value = (double) magnitude / 1_000_000_000_000L;
            } else if (magnitude >= 1_000_000_000L) {
                suffix = "B";
                value = (double) magnitude / 1_000_000_000L;
            } else if (magnitude >= 1_000_000L) {
                suffix = "M";
                value = (double) magnitude / 1_000_000L;
            } else if (magnitude >= 1_000L) {
                suffix = "K";
                value = (double) magnitude / 1_000L;
            } else {
                return String.valueOf(magnitude);
            }
            // This test holds only when the scaled value is a whole number, so 2000 gives "2K"
            // while 1500 gives "1.5K".
            boolean isWholeNumber = value * 10 % 10 == 0;
            if (isWholeNumber) {
                return (int) value * 10 / 10 + suffix ;
            } else {
                return formatDecimal(value) + suffix;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure falls back to the plain digits of the original input.
            return String.valueOf(n);
        }
    }

    private static String formatDecimal(double d) {
        // Rounds to at most two decimals with locale grouping: 1,234,567 scales to 1.234567 and
        // becomes "1.23M".
        DecimalFormat format = new DecimalFormat("#,###.##");
        return format.format(d);
    }
}
