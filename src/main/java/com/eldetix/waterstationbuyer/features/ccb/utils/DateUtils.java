package com.eldetix.waterstationbuyer.features.ccb.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for the bank pages and the records.
 */
public class DateUtils {

    /** Time stamp to the millisecond, e.g. 20240105143001123. */
    public static final String dateFormatTimeStamp = "yyyyMMddHHmmssSSS";
    /** Day and minute, e.g. 2024-01-05 14:30. */
    public static final String dateFormatCommon = "yyyy-MM-dd HH:mm";

    /**
     * The current time in the given pattern.
     */
    public static String getCurrentDate(String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }

    /**
     * A time in milliseconds as {@link #dateFormatCommon}.
     */
    public static String formateCommonDate(long millis) {
        return new SimpleDateFormat(dateFormatCommon, Locale.CHINA).format(new Date(millis));
    }
}
