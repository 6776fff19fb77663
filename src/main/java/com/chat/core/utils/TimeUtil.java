/*
 * Formats epoch milliseconds as year-month-day hours:minutes in the device's default locale and
 * time zone.
 */
package com.chat.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
