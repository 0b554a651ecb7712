/*
 * Static helpers that read the device clock, format and parse dates with SimpleDateFormat, and
 * turn elapsed time into short display strings. Formatters are built per call in the default
 * locale and time zone, except where Locale.CHINA or GMT+8 is passed explicitly. The static fields
 * format and mCalendar are shared and overwritten by each call that uses them. The day checks
 * compare the year and day-of-year fields of two Calendars, and getFriendDateTime relies on them
 * once gaps longer than the month and year spans are ruled out. Several parsing helpers report bad
 * input as null, 0L or false instead of throwing.
 */
package cn.fenvomex.manghehb.utls;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * Millisecond spans with a month fixed at 31 days: month = 31 × 86,400,000 = 2,678,400,000 and
     * year = 12 months = 32,140,800,000. These are the same literals that getFriendDateTime and
     * friendlyTime compare against.
     */
    private static final long minute = 60 * 1000;// 1分钟
    private static final long hour = 60 * minute;// 1小时
    private static final long day = 24 * hour;// 1天
    private static final long month = 31 * day;// 月
    private static final long year = 12 * month;// 年

    /**
     * Pattern strings for SimpleDateFormat; the DOT_ variants use dots in place of dashes, and
     * getFriendDateTime falls back to DOT_YYYY_MM_DD_HH_MM.
     */
    public static final String DF_HH_MM_SS = "HH:mm:ss";
    public static final String DF_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String DOT_YYYY_MM_DD = "yyyy.MM.dd";
    public static final String DF_HH_MM = "HH:mm";
    public static final String DF_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String DOT_YYYY_MM_DD_HH_MM = "yyyy.MM.dd HH:mm";
    public static final String DF_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 判断当前日期是否为今天
     * @param date     当前日期
     * @return         TRUE代表是今天。 FALSE代表不是今天
     */
    public static boolean IsTodayDate(Date date) throws ParseException {

        // Compares the calendar year and day-of-year in the default time zone rather than a
        // 24-hour window, so a time one minute before midnight counts as today only until the
        // clock passes midnight. A matching day-of-year in a different year gives false.
        Calendar pre=Calendar.getInstance();
        Date predate=new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal=Calendar.getInstance();
        cal.setTime(date);

        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR)
                    - pre.get(Calendar.DAY_OF_YEAR);

            if (diffDay == 0) {
                return true;
            }
        }
        return false;
    }

    public static String getWeekOfDate(Date date) {
        String[] weekDaysName = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the array
        // from Sunday; for example, a Wednesday gives 4 − 1 = 3, which is 星期三.
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (intWeek < 0) {
            intWeek = 0;
        }
        return weekDaysName[intWeek];
    }

    public static String getFriendDateTime(long milliseconds) {
        Date date = new Date(milliseconds);
        Date now = new Date();
        // Milliseconds elapsed from the given time to now; a future time gives a negative value
        // and skips both long-gap branches.
        long dateTime = now.getTime() - date.getTime();
        /**
         *  一天  =  86400000L
         *  一月  =  2678400000L
         *  一年  =  32140800000L
         */
        if (dateTime > 32140800000L) // 超过一年：显示年.月.日 时:分
        {
            return formatDateTime(date.getTime(), DOT_YYYY_MM_DD_HH_MM);
        } else if (dateTime > 2678400000L)
        {
            return formatDateTime(date.getTime(), "MM.dd HH:mm");
        }
        else
        {
            // Within 31 days, a time from today shows only HH:mm, and a time from yesterday or
            // more than a day old shows MM.dd HH:mm. A time under a day old that fails both
            // same-year checks falls through to the full-format return, for example a time late on
            // a year's last day viewed just after the next year starts.
            try {
                    if (IsToday(date)) // 今天：只显示时:分
                    {
                        return formatDateTime(date.getTime(), DF_HH_MM);
                    }
                if (IsYesterday(date)) // 昨天：月.日 时:分
                {
                    return formatDateTime(date.getTime(), "MM.dd HH:mm");
                } else // 超过一天：月.日 时:分
                if (dateTime > 86400000L) {
                    return formatDateTime(date.getTime(), "MM.dd HH:mm");
                }
            } catch (ParseException e1)
            {
                e1.printStackTrace();
            }
        }

        return formatDateTime(date.getTime(), DOT_YYYY_MM_DD_HH_MM);
    }
    /**
     * Ignores the date part and formats only HH:mm in the default time zone.
     */
    public static String getFriendDateTime1(long milliseconds) {

        Date date = new Date(milliseconds);

        return formatDateTime(date.getTime(), DF_HH_MM);
    }


    public static String getFriendDateTimeAll(long milliseconds) {

        Date date = new Date(milliseconds);


        // Full date with 年, 月 and 日 between the fields, followed by the hour and minute.
        return formatDateTime(date.getTime(), "yyyy年MM月dd日 HH:mm");

    }
    /**
     * 判断当前日期是否为昨天
     */
    public static boolean IsYesterday(Date date) throws ParseException {

        Calendar pre=Calendar.getInstance();
        Date predate=new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal=Calendar.getInstance();
        cal.setTime(date);

        // Yesterday means the same calendar year with a day-of-year exactly one less, so the first
        // day of a year never matches the previous year's last day.
        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            return cal.get(Calendar.DAY_OF_YEAR)
                    - pre.get(Calendar.DAY_OF_YEAR) == -1;
        }
        return false;
    }


    /**
     * 字符串转日期
     * @param dateString    日期字符串
     * @param df            时间格式
     * @return              解析失败时返回null
     */
    public static Date string2Date(String dateString, DateFormat df)
    {
        Date date = null;
        try
        {
            // The parsing rules come entirely from the caller's DateFormat; a ParseException is
            // printed and null is returned, so callers must check for null.
            date = df.parse(dateString);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * 判断当前日期是否为今天
     * @param date     当前日期
     * @return         TRUE代表是今天。 FALSE代表不是今天
     */
    public static boolean IsToday(Date date) throws ParseException {

        // Same year and day-of-year test as IsTodayDate; this is the version getFriendDateTime
        // calls.
        Calendar pre=Calendar.getInstance();
        Date predate=new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal=Calendar.getInstance();
        cal.setTime(date);

        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR)
                    - pre.get(Calendar.DAY_OF_YEAR);

            if (diffDay == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获得系统时间，格式如 yyyy-MM-dd
     **/
    public static String getCurrentTime() {
        // Uses Locale.CHINA but the default time zone.
        SimpleDateFormat df = new SimpleDateFormat(DF_YYYY_MM_DD,
                Locale.CHINA);
        return df.format(new Date());
    }

    /**
     * 获得系统时间，格式如 Date
     **/
    public static Date getCurrentDate() {
        return new Date();
    }

    /**
     * 获得系统时间
     *
     */
    public static String getCurrentTime(String forloo) {
        // The pattern goes straight to SimpleDateFormat, so an invalid pattern throws
        // IllegalArgumentException from the constructor.
        SimpleDateFormat df = new SimpleDateFormat(forloo,
                Locale.CHINA);
        return df.format(new Date());
    }

    /**
     * 是否是同一天
     **/
    public static boolean isToday(String first, String second) {
        // Both strings go through parseDate, so only yyyy-MM-dd input can match. Re-formatting
        // normalises digit counts, so a single-digit month and its zero-padded form compare equal.
        Date one = parseDate(first);
        Date two = parseDate(second);
        if (one == null || two == null)
            return false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String firststr = sdf.format(one);
        String secondstr = sdf.format(two);
        if (firststr.equals(secondstr))
            return true;
        else
            return false;
    }

    public static boolean isSameDay(Date one, Date two) {
        if (one != null && two != null) {
            // Fields are read in the default time zone; the year is compared first, so the same
            // month and day in different years gives false.
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(two);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(one);
            boolean isSameYear = cal1.get(Calendar.YEAR) == cal2
                    .get(Calendar.YEAR);
            boolean isSameMonth = isSameYear
                    && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
            boolean isSameDate = isSameMonth
                    && cal1.get(Calendar.DAY_OF_MONTH) == cal2
                    .get(Calendar.DAY_OF_MONTH);

            return isSameDate;
        }
        return false;
    }

    /**
     * 将 yyyy-MM-dd 格式的字符串转换为时间类型，失败时返回null
     */
    public static Date parseDate(String str) {
        Date date = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DF_YYYY_MM_DD);
        try {
            // DateFormat.parse(String) stops once the date is read, so a string such as yyyy-MM-dd
            // HH:mm parses to midnight of that day. Any failure leaves date as null.
            date = simpleDateFormat.parse(str);
        } catch (ParseException e) {

        }
        return date;
    }

    /**
     * 判断当前日期是否为今天
     *
     * @param string_date 当前日期，格式为 yyyy-MM-dd
     * @return TRUE代表是今天。 FALSE代表不是今天
     */
    public static boolean IsToday(String string_date) throws ParseException {

        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        // The parsed value is midnight and is then compared by year and day-of-year as in
        // IsToday(Date); an unparseable string gives false rather than an exception.
        Date date = parseDate(string_date);
        if (date == null) {
            return false;
        }
        cal.setTime(date);

        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR)
                    - pre.get(Calendar.DAY_OF_YEAR);

            if (diffDay == 0) {
                return true;
            }
        }
        return false;
    }

    public static long getLongTime(){

        Calendar c=Calendar.getInstance();
        // The same instant as System.currentTimeMillis() at the moment the Calendar is created.
        long mins=c.getTimeInMillis();
        return mins;
    }

    /**
     * 格式化时间(输出 yyyy-MM-dd 格式)
     *
     */
    public static String formatDateTime(long time) {

        // Uses the default locale and time zone; the output matches formatDateTime(time,
        // DF_YYYY_MM_DD).
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");

        return mSimpleDateFormat.format(new Date(time));
    }
     /*
    字符串时间戳转换成long型
     */
     public static Long stringParserLong(String times){
         // Replaces the shared static format field on each call and then parses a full date-time;
         // on failure the stack trace is printed and 0L is returned.
         format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
         try {
             //将字符串格式的时间转换成Date格式,再调用该Date的getTime（）方法就可以将当前时间转换成时间戳
             Long ts = format.parse(times).getTime();
             return ts;
         } catch (ParseException e) {
             e.printStackTrace();
         }
         return 0L;
     }

    /**
     * 按指定格式格式化时间
     *
     */
    public static String formatDateTime(long time, String format) {
        // A new formatter per call, so each call may use a different pattern without affecting
        // other callers.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(format);
        return mSimpleDateFormat.format(new Date(time));
    }

    /**
     * Shared Calendar that getHour, getMonth, getDay and getYear each reassign and then read
     * straight away.
     */
    private static Calendar mCalendar;

    /**
     * Holds the formatter last created by stringParserLong.
     */
    private static SimpleDateFormat format;

    private static String getYMD(Calendar calendar, String str) {
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added, and no field is zero-padded: month index 0
        // with day 5 and separator "/" ends in "/1/5".
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return year + str + month + str + day;
    }

    /**
     * 格式化时间
     */
    public static String getFormatDate(Date date, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

    /**
     * 给时间加上若干小时
     *
     * @param dateTime
     *            给定值的时间
     * @param hour
     *            小时
     * @return 新的时间
     */
    public static Date addDateTime(Date dateTime, double hour) {
        // A null date or a negative amount returns the input unchanged. Fractional hours become
        // milliseconds truncated to long, e.g. 1.5 gives 5,400,000 ms. The sum goes into a new
        // Date rather than into the argument.
        if (dateTime == null || hour < 0) {
            return dateTime;
        }
        dateTime = new Date(dateTime.getTime() + (long) (hour * 60 * 60 * 1000));
        return dateTime;
    }

    /**
     * 给时间减去若干小时
     *
     * @param dateTime
     *            给定值的时间
     * @param hour
     *            小时
     * @return 新的时间
     */
    public static Date subDateTime(Date dateTime, double hour) {
        // Mirrors addDateTime; a negative amount returns the input unchanged rather than adding.
        if (dateTime == null || hour < 0) {
            return dateTime;
        }
        dateTime = new Date(dateTime.getTime() - (long) (hour * 60 * 60 * 1000));
        return dateTime;
    }

    public static String getTime(Calendar calendar) {
        // Nothing is zero-padded, so 9 hours 5 minutes gives "9:5".
        int hour = calendar.get(Calendar.HOUR_OF_DAY);// 小时
        int minute = calendar.get(Calendar.MINUTE);// 分
        return hour + ":" + minute;
    }

    /**
     * 获得当前小时
     */
    public static int getHour() {
        mCalendar = Calendar.getInstance();
        return mCalendar.get(Calendar.HOUR_OF_DAY);
    }


    public static String formattedTime(long second){
        // Splits a count of seconds, e.g. 3725 becomes 1 h, 2 min and 5 s, giving "01:02:05". Each
        // part under 10 gets a leading zero, and hours of 100 or more print all their digits.
        long hh=second/3600;
        long mm=second%3600/60;
        long ss=second%60;

        String strhh=hh<10?("0"+hh):(""+hh);
        String strmm=mm<10?("0"+mm):(""+mm);
        String strss=ss<10?("0"+ss):(""+ss);

        return strhh+":"+strmm+":"+strss;
    }


    /**
     * 获取当月
     */
    public static int getMonth() {
        mCalendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
        return mCalendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取当天日期
     */
    public static int getDay() {
        mCalendar = Calendar.getInstance();
        return mCalendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取当前年
     */
    public static int getYear() {
        mCalendar = Calendar.getInstance();
        return mCalendar.get(Calendar.YEAR);
    }

    /**
     * 将 yy-MM-dd 转换为 年/月/日，或将 yy/MM/dd 转换为 年-月-日
     * @throws ParseException
     */
    public static String changeSplitCharYMD(String str) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        DateFormat df;
        Date date;
        String split;
        // A dash is checked before a slash, so input holding both is parsed as yy-MM-dd.
        // SimpleDateFormat expands the two-digit year by its default century rule, and getYMD then
        // writes a four-digit year with unpadded month and day.
        if (str.contains("-")) {
            split = "/";
            df = new SimpleDateFormat("yy-MM-dd");
        } else if (str.contains("/")) {
            split = "-";
            df = new SimpleDateFormat("yy/MM/dd");
        } else {
            // With neither separator, a message is printed and the input is returned unchanged.
            System.out.println("时间格式不对");
            return str;
        }
        // A ParseException here propagates to the caller.
        date = df.parse(str);
        calendar.setTime(date);
        return getYMD(calendar, split);
    }



    /**
     * 比较两个时间大小
     */
    public static boolean compareData(String startData, String endData) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        boolean isSmall = false;
        try {
            // True only when start is strictly earlier than end; equal dates or a parse failure
            // give false.
            isSmall = df.parse(startData).before(df.parse(endData));
        } catch (ParseException e) {
            System.out.println("比较失败，原因：" + e.getMessage());
        }
        return isSmall;
    }

    /**
     * 获得名称如 20121210_2207073234.（扩展名由调用方补上）
     */
    public static String getFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        // The timestamp is followed by a random int times 100, which can be negative, so the name
        // may contain a minus sign. The trailing dot is left for the caller's extension.
        String str = dateFormat.format(date) + (new Random().nextInt() * 100)
                + ".";
        return str;
    }

    public static String friendlyTime(String date_str) {
        // Only yyyy-MM-dd is accepted; an unparseable string returns "Unknown".
        Date time = TimeUtils.parseDate(date_str);
        if (time == null) {
            return "Unknown";
        }
        String ftime = "";
        /**
         *  一天  =  86400000L
         *  一月  =  2678400000L
         *  一年  =  32140800000L
         */
        long cha = new Date().getTime() - time.getTime();
        // The parsed value is midnight, so elapsed time counts from the start of that day: today's
        // date read at 15:30 gives 55,800,000 ms, which becomes 15个小时前. Each branch divides by its
        // unit and truncates, so 3.5 days gives 3天前, while one and two days become 昨天 and 前天.
        if (cha > 32140800000L) {// 超过一年
            long Temp = cha / 32140800000L;
            ftime = Temp + "年" + "前";
        } else if (cha > 2678400000L) {
            long Temp = cha / 2678400000L;
            ftime = Temp + "个月前";
        } else if (cha > 86400000L) {
            long Temp = cha / 86400000L;
            if (Temp==1){
                ftime = "昨天";
            }
            else if (Temp==2){
                ftime = "前天";
            }
            else {
                ftime = Temp + "天前";
            }
        } else if (cha > 3600000L) {
            long Temp = cha / 3600000L;
            ftime = Temp + "个小时前";
        } else if (cha > 60000L) {
            long Temp = cha / 60000L;
            ftime = Temp + "分钟前";
        } else {
            // One minute or less, including any future date, shows 刚刚.
            ftime = "刚刚";
        }
        return ftime;
    }

    public static List<String> getSevendate(){
        List<String> dateList = new ArrayList<String>();
        int date = 2;
        Calendar cal = Calendar.getInstance();
        // The day of month is set to 2 in GMT+8, and the loop adds i to that day number. This
        // gives seven y-M-d strings for days 2 through 8 of the current month, with no zero
        // padding.
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        cal.set(Calendar.DATE,date);
        for(int i = 0; i < 7; i++){
            String months = String.valueOf(cal.get(Calendar.YEAR)) + "-" +
                    String.valueOf(cal.get(Calendar.MONTH) + 1) + "-" +
                    String.valueOf(cal.get(Calendar.DATE) + i);
            dateList.add(months);
        }
        return dateList;
    }
}
