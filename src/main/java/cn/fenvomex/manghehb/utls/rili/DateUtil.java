package cn.fenvomex.manghehb.utls.rili;

import java.util.Calendar;
import java.util.Locale;

/**
 * Facts about the current month for the sign-in calendar. Weeks start on Sunday, so the
 * calendar's weekday header must run Sunday to Saturday.
 */
public final class DateUtil {

    private DateUtil() {
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The current month as two digits, "01" to "12", the form sign records use in "yyyy-MM-dd".
     */
    public static String getCurrentMonth() {
        return String.format(Locale.ROOT, "%02d", Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    /**
     * The number of days in the current month, 28 to 31.
     */
    public static int getCurrentMonthLastDay() {
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The weekday of the 1st of the current month, 1 for Sunday to 7 for Saturday, so the month
     * grid needs this minus one blank cells before day 1.
     */
    public static int getFirstDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * The calendar title, e.g. "2024年05月".
     */
    public static String getCurrentYearAndMonth() {
        return getCurrentYear() + "年" + getCurrentMonth() + "月";
    }

    /**
     * The "yyyy-MM-" prefix of the current month; adding a two-digit day gives a "yyyy-MM-dd"
     * date, e.g. "2024-05-" + "07".
     */
    public static String getCurrentYearAndMonthNew() {
        return getCurrentYear() + "-" + getCurrentMonth() + "-";
    }
}
