package com.fenrania.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the app passes them around: the API's ISO 8601 strings in UTC (written as
 * "2024-05-01T13:15:00+0000", read with or without milliseconds, "Z" or an offset) and the labels
 * the screens show in local time.
 */
public class DateHelper {

    private static final String ISO_8601 = "yyyy-MM-dd'T'HH:mm:ssZ";
    private static final String[] ISO_8601_READ = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            ISO_8601, "yyyy-MM-dd HH:mm:ss Z", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"
    };
    private static final String MONTH_AND_YEAR = "MMMM yyyy";
    private static final long MINUTE = 60 * 1000L;

    private static SimpleDateFormat utc(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        return format;
    }

    private static String local(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Null when the text is null or not an ISO 8601 date. */
    public static Date getDateFromIsoString(String iso) {
        if (iso == null) return null;
        for (String pattern : ISO_8601_READ) {
            try {
                return utc(pattern).parse(iso.trim());
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /** The date of the text, or now when it has none. */
    public static Date getStringAsDate(String iso) {
        Date date = getDateFromIsoString(iso);
        return date != null ? date : new Date();
    }

    public static Calendar getStringAsCalendar(String iso) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getStringAsDate(iso));
        return calendar;
    }

    public static long getDateInMillis(String iso) {
        return getStringAsDate(iso).getTime();
    }

    /** 0 when the text is not a date. */
    public static long getStringAsLong(String iso) {
        Date date = getDateFromIsoString(iso);
        return date != null ? date.getTime() : 0L;
    }

    // ---- to the API ---------------------------------------------------------------------------

    public static String getDateAsStringISO8601(Date date) {
        return utc(ISO_8601).format(date);
    }

    public static String getDateAsString(Date date) {
        return getDateAsStringISO8601(date);
    }

    public static String getDateISO8601() {
        return getDateAsStringISO8601(new Date());
    }

    public static String getDateISO8601FromLong(long millis) {
        return getDateAsStringISO8601(new Date(millis));
    }

    /** Now as an HTTP date, for If-Modified-Since. */
    public static String getCurrentDateModifiedSince() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    /** Today as the date part of the API's strings, for prefix queries on them. */
    public static String getTodayDate() {
        return utc("yyyy-MM-dd").format(new Date());
    }

    // ---- labels -------------------------------------------------------------------------------

    /** "01/05/2024"; empty when the text is not a date. */
    public static String convertShortSlashDate(String iso) {
        Date date = getDateFromIsoString(iso);
        return date != null ? local("dd/MM/yyyy", date) : "";
    }

    /** "14:15"; null when the text is not a date. */
    public static String getConveretedTime(String iso) {
        Date date = getDateFromIsoString(iso);
        return date != null ? getConveretedTime(date) : null;
    }

    public static String getConveretedTime(Date date) {
        return local("HH:mm", date);
    }

    public static String getHourFromDate(String iso) {
        Date date = getDateFromIsoString(iso);
        return date != null ? getConveretedTime(date) : "";
    }

    /** "2:15pm", or "14:15" on the 24-hour clock. */
    public static String getConveretedSimpleTime(String iso, boolean twentyFourHour) {
        Date date = getDateFromIsoString(iso);
        if (date == null) return "";
        return twentyFourHour ? getConveretedTime(date) : local("h:mma", date).toLowerCase(Locale.getDefault());
    }

    /** "01 May"; empty when the text is not a date. */
    public static String convertShortDate(String iso) {
        Date date = getDateFromIsoString(iso);
        return date != null ? convertShortDate(date) : "";
    }

    public static String convertShortDate(Date date) {
        return local("dd MMMM", date);
    }

    /** "Wed 1 May 2024, 14:15". */
    public static String getConvertedDateFormat(Date date) {
        return local("EEE d MMMM yyyy, HH:mm", date);
    }

    /** As getConvertedDateFormat; null when the text is not a date. */
    public static String getConvertedDate(String iso) {
        Date date = getDateFromIsoString(iso);
        return date != null ? getConvertedDateFormat(date) : null;
    }

    /** "1st May". */
    public static String convertDateMonthWithSuffix(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return day + daySuffix(day) + " " + local("MMMM", date);
    }

    /** "14:15, 1st May". */
    public static String convertTimeDateMonthWithSuffix(Date date) {
        return getConveretedTime(date) + ", " + convertDateMonthWithSuffix(date);
    }

    private static String daySuffix(int day) {
        if (day >= 11 && day <= 13) return "th";
        switch (day % 10) {
            case 1: return "st";
            case 2: return "nd";
            case 3: return "rd";
            default: return "th";
        }
    }

    /** "5 minutes ago", "2 hours ago", "3 days ago"; empty when the text is not a date. */
    public static String getTimeSinceDate(String iso) {
        Date date = getDateFromIsoString(iso);
        if (date == null) return "";
        long minutes = Math.max(0, (System.currentTimeMillis() - date.getTime()) / MINUTE);
        if (minutes < 1) return "Just now";
        if (minutes < 60) return ago(minutes, "minute");
        if (minutes < 24 * 60) return ago(minutes / 60, "hour");
        return ago(minutes / (24 * 60), "day");
    }

    private static String ago(long count, String unit) {
        return count + " " + unit + (count == 1 ? "" : "s") + " ago";
    }

    // ---- months -------------------------------------------------------------------------------

    /** "May 2024"; empty when the text is not a date. */
    public static String getMonthAndYear(String iso) {
        Date date = getDateFromIsoString(iso);
        return date != null ? local(MONTH_AND_YEAR, date) : "";
    }

    public static String getMonthAndYear(Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat(MONTH_AND_YEAR, Locale.getDefault());
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    /** The first millisecond of a month named as getMonthAndYear names it; 0 if it names none. */
    public static long getStartTimeLongBasedOnMontAndYear(String monthAndYear) {
        Calendar month = monthStart(monthAndYear);
        return month != null ? month.getTimeInMillis() : 0L;
    }

    /** The last millisecond of that month; 0 if it names none. */
    public static long getEndTimeLongBasedOnMontAndYear(String monthAndYear) {
        Calendar month = monthStart(monthAndYear);
        if (month == null) return 0L;
        month.add(Calendar.MONTH, 1);
        return month.getTimeInMillis() - 1;
    }

    private static Calendar monthStart(String monthAndYear) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(MONTH_AND_YEAR, Locale.getDefault()).parse(monthAndYear));
            return calendar;
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** True from 20 minutes before the start until the end (the start when there is no end). */
    public static boolean checkIfDateIsIn20MinSection(String startIso, String endIso) {
        Date start = getDateFromIsoString(startIso);
        if (start == null) return false;
        Date end = getDateFromIsoString(endIso);
        long now = System.currentTimeMillis();
        return now >= start.getTime() - 20 * MINUTE && now <= (end != null ? end : start).getTime();
    }
}
