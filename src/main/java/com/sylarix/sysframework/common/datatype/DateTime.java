/*
 * Extends java.util.Date with a precision type (11 to 16, year through second) and an empty flag.
 * A non-empty value is truncated to its precision when constructed, by a format-and-parse round
 * trip in the default time zone. Text is parsed strictly with the pattern chosen by its length,
 * and addMonth, addDay and toString keep the precision.
 */
package com.sylarix.sysframework.common.datatype;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A date with a precision, given by a type code: YEAR_TO_DAY (13) keeps the day,
 * YEAR_TO_MINUTE (15) the minute, YEAR_TO_SECOND (16) the second. A DateTime made with no
 * arguments is empty: it prints as "" and is stored as NULL.
 */
public class DateTime extends Date {
    private static final long serialVersionUID = 1L;
    public static final int YEAR_TO_YEAR = 11;
    public static final int YEAR_TO_MONTH = 12;
    public static final int YEAR_TO_DAY = 13;
    public static final int YEAR_TO_HOUR = 14;
    public static final int YEAR_TO_MINUTE = 15;
    public static final int YEAR_TO_SECOND = 16;
    /**
     * Index i serves type 11 + i, so type - YEAR_TO_YEAR picks the pattern.
     */
    private static final String[] PATTERNS = {"yyyy", "yyyy-MM", "yyyy-MM-dd", "yyyy-MM-dd HH",
            "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss"};

    private int type = YEAR_TO_SECOND;
    /**
     * An empty value still holds time 0 from Date, so callers check isEmpty before trusting
     * getTime.
     */
    private boolean empty;

    public DateTime() {
        super(0L);
        empty = true;
    }

    public DateTime(Date date) {
        this(date, YEAR_TO_SECOND);
    }

    public DateTime(Date date, int type) {
        super(date == null ? 0L : date.getTime());
        this.type = type;
        // Copying an empty DateTime keeps it empty instead of turning its time 0 into a real date.
        empty = date == null || (date instanceof DateTime && ((DateTime) date).isEmpty());
        if (!empty) {
            setTime(truncate(date.getTime(), type));
        }
    }

    /** Reads "yyyy-MM-dd[ HH[:mm[:ss]]]" (or with '/'); the precision follows the text. */
    public DateTime(String text) {
        // A 16-character text gives type 15, YEAR_TO_MINUTE; a null text reads as an empty
        // DateTime.
        this(text, text == null ? YEAR_TO_SECOND : typeOf(text.trim()));
    }

    public DateTime(String text, int type) {
        this(read(text), type);
    }

    public static DateTime current() {
        return new DateTime(new Date());
    }

    private static int typeOf(String text) {
        int type = YEAR_TO_YEAR;
        for (int i = 1; i < PATTERNS.length; i++) {
            // Keeps the last pattern the text is at least as long as; text shorter than 7
            // characters stays YEAR_TO_YEAR.
            if (text.length() >= PATTERNS[i].length()) {
                type = YEAR_TO_YEAR + i;
            }
        }
        return type;
    }

    private static Date read(String text) {
        if (text == null || text.trim().length() == 0) {
            return null;
        }
        String value = text.trim().replace('/', '-');
        String pattern = PATTERNS[typeOf(value) - YEAR_TO_YEAR];
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            // Non-lenient, so an out-of-range month or day fails instead of rolling over.
            format.setLenient(false);
            // Extra characters are cut, e.g. a 21-character text with fractions of a second keeps
            // its first 19.
            return format.parse(value.substring(0, Math.min(value.length(), pattern.length())));
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a date: " + text);
        }
    }

    private static long truncate(long millis, int type) {
        int index = type - YEAR_TO_YEAR;
        if (index < 0 || index >= PATTERNS.length) {
            return millis;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(PATTERNS[index]);
            // Formatting then parsing drops every field the pattern lacks, e.g. YEAR_TO_DAY gives
            // midnight of that day in the default time zone.
            return format.parse(format.format(new Date(millis))).getTime();
        } catch (ParseException e) {
            return millis;
        }
    }

    public boolean isEmpty() {
        return empty;
    }

    /** The full year, e.g. 2026. */
    @Override
    public int getYear() {
        // Unlike Date.getYear, which counts from 1900, this reads the full year from Calendar.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this);
        return calendar.get(Calendar.YEAR);
    }

    /** The month, 1 for January. */
    @Override
    public int getMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /** The day of the month. */
    @Override
    public int getDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public DateTime addMonth(int months) {
        if (empty) {
            return new DateTime((Date) null, type);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this);
        // Calendar clamps to the month's last day, e.g. the 31st plus one month in a 30-day month
        // gives the 30th; the result is truncated again to this type.
        calendar.add(Calendar.MONTH, months);
        return new DateTime(calendar.getTime(), type);
    }

    public DateTime addDay(int days) {
        if (empty) {
            return new DateTime((Date) null, type);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this);
        calendar.add(Calendar.DATE, days);
        return new DateTime(calendar.getTime(), type);
    }

    public String toString(int type) {
        int index = type - YEAR_TO_YEAR;
        if (empty) {
            return "";
        }
        // A type outside 11 to 16 falls back to index 5, the seconds pattern.
        return new SimpleDateFormat(PATTERNS[index < 0 || index >= PATTERNS.length ? 5 : index]).format(this);
    }

    @Override
    public String toString() {
        return toString(type);
    }
}
