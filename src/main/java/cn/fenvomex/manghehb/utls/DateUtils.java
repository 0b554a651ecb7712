package cn.fenvomex.manghehb.utls;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date building, formatting and calendar fields in the device's time zone. Months are 0-based as
 * in {@link Calendar} and the platform date pickers, so January is 0.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * Formats the date with a SimpleDateFormat pattern such as "yyyy-MM-dd HH:mm". A null date
     * gives an empty string.
     */
    public static String getFormatString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * The current time formatted with the pattern.
     */
    public static String getNowFormatString(String pattern) {
        return getFormatString(new Date(), pattern);
    }

    /**
     * Builds a date from its fields, with a 0-based month and the milliseconds cleared.
     */
    public static Date getDate(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTime();
    }

    public static int getYear() {
        return getYear(new Date());
    }

    /**
     * The 0-based month of today.
     */
    public static int getMonth() {
        return getMonth(new Date());
    }

    /**
     * Today's day of the month, starting at 1.
     */
    public static int getDay() {
        return getDay(new Date());
    }

    public static int getYear(Date date) {
        return toCalendar(date).get(Calendar.YEAR);
    }

    /**
     * The 0-based month of the date.
     */
    public static int getMonth(Date date) {
        return toCalendar(date).get(Calendar.MONTH);
    }

    /**
     * The day of the month of the date, starting at 1.
     */
    public static int getDay(Date date) {
        return toCalendar(date).get(Calendar.DAY_OF_MONTH);
    }

    private static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
