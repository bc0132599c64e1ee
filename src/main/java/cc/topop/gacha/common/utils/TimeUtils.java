/*
 * Converts between epoch timestamps, Date objects and display strings, and measures time left or
 * elapsed for countdowns and relative labels. The formatters are shared static SimpleDateFormat
 * instances built with the default locale and time zone, and many public helpers go through
 * getTime(long, SimpleDateFormat), so their output follows the device zone. Helpers whose name or
 * parameter says Second or EpochSecond take seconds and multiply by 1000; the rest take
 * milliseconds. The interval helpers either split a millisecond gap into day, hour, minute and
 * second parts held in GachaTime, or collapse it into one Chinese unit label.
 */
package cc.topop.gacha.common.utils;

import java.time.Duration;
import java.time.Instant;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class TimeUtils {

    protected final static String TAG = "TimeUtils";
    /**
     * Unit sizes in milliseconds; OneDay works out to 1000 × 60 × 60 × 24 = 86,400,000.
     */
    public final static long OneSecond = 1000;
    public final static long OneMinute = OneSecond * 60;
    public final static long OneHour = OneMinute * 60;
    public final static long OneDay = OneHour * 24;
    /**
     * These SimpleDateFormat instances keep mutable state and are shared, so calls on one instance
     * from several threads at once need outside synchronization.
     */
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT9 = new SimpleDateFormat("MM/dd HH:mm");//10/18 09:00
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT8 = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT7 = new SimpleDateFormat("yyyy年MM月dd日");
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT6 = new SimpleDateFormat("MM.dd HH:mm");//10.18 09:00
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT5 = new SimpleDateFormat("yyyy.MM.dd");
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT4 = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT3 = new SimpleDateFormat("MM-dd HH:mm");
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd");
    public final static SimpleDateFormat DATE_FORMAT_MINSEC = new SimpleDateFormat("mm:ss");
    public final static SimpleDateFormat DATE_FORMAT_HOUR_MIN = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat DATE_FORMAT_YEAR = new SimpleDateFormat("yyyy");
    public static final SimpleDateFormat DATE_FORMAT_MONTH = new SimpleDateFormat("MM");
    public static final SimpleDateFormat DATE_FORMAT_DAY = new SimpleDateFormat("dd");
    public static final SimpleDateFormat DATE_FORMAT_YEAR_MONTH = new SimpleDateFormat("yyyy-MM");

    /**
     * Throwing here blocks instantiation even through reflection, so the class is reached only
     * through its static members.
     */
    private TimeUtils() {
        throw new AssertionError();
    }


    /////
    //将时间戳转为字符串
    public static String getCurrentTimeInString() {
        return getTime(getCurrentTimeInLong());
    }

    public static String getCurrentTimeInString(SimpleDateFormat sdf) {
        return getTime(getCurrentTimeInLong(), sdf);
    }

    /**
     * Pads 0 to 9 with a leading zero so clock fields stay two digits, e.g. 7 gives "07"; 10 and
     * above, and negatives such as -3, come back unpadded.
     */
    public static String convertTimeToString(long time) {
        if (time >= 0 && time <= 9)
            return "0" + time;
        else
            return "" + time;
    }


    public static int getCurMonth() {
        // The month is read by formatting now with "MM" and parsing the text, so it is 1-based
        // (March gives 3), unlike Calendar.MONTH.
        String s = getTime(System.currentTimeMillis(), DATE_FORMAT_MONTH);
        return Integer.parseInt(s);
    }

    public static int getCurDay() {
        String s = getTime(System.currentTimeMillis(), DATE_FORMAT_DAY);
        return Integer.parseInt(s);
    }

    public static int getCurYear() {
        String s = getTime(System.currentTimeMillis(), DATE_FORMAT_YEAR);
        return Integer.parseInt(s);
    }

    //时间戳转换成字符窜
    public static String getTime(long timestamp) {
        return getTime(timestamp, DEFAULT_DATE_FORMAT);
    }

    public static String getTimeBySecond(long timestamp) {
        return getTime(timestamp * 1000);
    }

    //将long秒转为 分：秒格式
    public static String getTimeBySecondFormatMinSec(long seconds) {
        // Formats an instant, not a duration: the result is the minute-of-hour and second of that
        // time in the default zone. With a whole-hour zone offset, 125 gives "02:05", and 3725,
        // one hour more, also gives "02:05" because hours are not shown.
        return getTime(seconds * 1000, DATE_FORMAT_MINSEC);
    }

    public static String getMonthDayHourMinTimeBySecond(long seconds) {
        return getTime(seconds * 1000, DEFAULT_DATE_FORMAT3);
    }

    public static String getYearMonthDayHourMinTimeBySecond(long seconds) {
        return getTime(seconds * 1000, DEFAULT_DATE_FORMAT);
    }

    public static String getTime(long timestamp, SimpleDateFormat sdf) {
        return sdf.format(new Date(timestamp));
    }

    public static String dtFormat(Date date, String pattern) {
        // Builds a new SimpleDateFormat from the pattern on each call, so nothing is shared; an
        // invalid pattern makes the constructor throw IllegalArgumentException.
        return getFormat(pattern).format(date);
    }

    private static final DateFormat getFormat(String pattern) {
        return new SimpleDateFormat(pattern);
    }


    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }


    public static long dateToLong(java.util.Date date) {
        return date.getTime();
    }

    public static boolean isPastDue(long endTime) {
        // True only when endTime, in milliseconds, is strictly before now; an endTime equal to now
        // is not past due.
        return endTime < System.currentTimeMillis();
    }


    public static long getCurrentTimeEpochSecond() {
        Instant now = Instant.now();
        return now.getEpochSecond();
    }

    //get time distance in hour & minute & second
    public static String getCountDownTime(long endEpochSecond) {
        Instant endTime = Instant.ofEpochMilli(endEpochSecond*1000);
        Instant nowTime = Instant.now();
        // The duration runs from now to the end, so it turns negative once the end has passed.
        Duration duration = Duration.between(nowTime, endTime);
        // toHoursPart keeps only hours within a day (0 to 23), so whole days are dropped: 26 h 5
        // min 3 s left prints "02:05:03s", with a literal trailing s. After expiry the parts are
        // negative and come through unpadded.
        return String.format("%s:%s:%ss", convertTimeToString(duration.toHoursPart()), convertTimeToString(duration.toMinutesPart()), convertTimeToString(duration.toSecondsPart()));
    }


    public static String getGapTime(long endEpochSecond) {
        Instant endTime = Instant.ofEpochSecond(endEpochSecond);
        Instant nowTime = Instant.now();
        Duration duration = Duration.between(nowTime, endTime);
        // Passes the Duration's ISO-8601 text, such as PT26H5M, to TLog.d under the tag
        // time_distance.
        TLog.d("time_distance", duration.toString());
        // toDays is the full day count, not capped, while hours and minutes are the parts within
        // that day and hour, and seconds are dropped: 1 day 2 h 3 min 59 s prints "01天02小时03分".
        return String.format("%s天%s小时%s分", convertTimeToString(duration.toDays()), convertTimeToString(duration.toHoursPart()), convertTimeToString(duration.toMinutesPart()));
    }

    /**
     * Holds one interval split into days, hours and so on; getDistanceTime fills the fields, and a
     * new instance reads all zero.
     */
    public static class GachaTime {
        long days = 0;
        long hours = 0;
        long minutes = 0;
        long seconds = 0;

        /**
         * Same two-digit padding as the outer helper, so getStringDay turns 3 days into "03".
         */
        private String convertTimeToString(long time) {
            if (time >= 0 && time <= 9)
                return "0" + time;
            else
                return "" + time;
        }

        public long getD() {
            return days;
        }

        public long getH() {
            return hours;
        }

        public long getM() {
            return minutes;
        }

        public long getS() {
            return seconds;
        }

        public String getStringDay() {
            return convertTimeToString(days);
        }

        public String getStringHour() {
            return convertTimeToString(hours);
        }

        public String getStringMinute() {
            return convertTimeToString(minutes);
        }

        public String getStringSecond() {
            return convertTimeToString(seconds);
        }
    }

    /**
     * 获取时间间隔
     *
     * @param startTime 开始时间 单位ms
     * @param endTime   结束时间 单位ms
     */
    public static GachaTime getDistanceTime(long startTime, long endTime) {
        GachaTime gachaTime = new GachaTime();
        // A start after the end returns the all-zero instance, so an interval whose end has passed
        // reads as zeros.
        if (startTime > endTime) {
            return gachaTime;
        }
        //时间差
        long diff = endTime - startTime;

        // Peels off whole units from largest to smallest, shrinking diff after each: 90,061,000 ms
        // gives 1 day leaving 3,661,000, then 1 h leaving 61,000, then 1 min leaving 1000, then 1
        // s. Milliseconds under a second are dropped. Products such as 24 * 60 * 60 * 1000 =
        // 86,400,000 fit in int and widen to long when multiplied by day.
        long day = diff / (24 * 60 * 60 * 1000);
        diff = diff - day * (24 * 60 * 60 * 1000);
        long hour = diff / (60 * 60 * 1000);
        diff = diff - hour * (60 * 60 * 1000);
        long min = diff / (60 * 1000);
        diff = diff - min * (60 * 1000);
        long s = diff / (1000);


        gachaTime.days = day;
        gachaTime.hours = hour;
        gachaTime.minutes = min;
        gachaTime.seconds = s;

        return gachaTime;
    }

    /**
     * 获取时间间隔
     *
     * @param startTime 开始时间 单位ms
     * @param endTime   结束时间 单位ms
     */
    public static String getDistanceDays(long startTime, long endTime) {

        // A reversed range returns "0秒" here; an equal range gives the same text by falling
        // through with s at 0.
        if (startTime > endTime) {
            return "0秒";
        }
        //时间差
        long diff = endTime - startTime;

        long day = diff / (24 * 60 * 60 * 1000);
        diff = diff - day * (24 * 60 * 60 * 1000);
        long hour = diff / (60 * 60 * 1000);
        diff = diff - hour * (60 * 60 * 1000);
        long min = diff / (60 * 1000);
        diff = diff - min * (60 * 1000);
        long s = diff / (1000);

        // Only the largest non-zero unit is returned and the rest is truncated: 90,061,000 ms
        // gives "1天", and 59,999 ms gives "59秒".
        if (day > 0) {
            return day + "天";
        }
        if (hour > 0) {
            return hour + "小时";
        }
        if (min > 0) {
            return min + "分钟";
        }

        return s + "秒";
    }


    public static int getDayOfMonth(int year, int month) {
        Calendar a = Calendar.getInstance();
        // Calendar months are 0-based, so a 1-based month with day 0 means day 0 of the next
        // month, which the lenient Calendar rolls back to the last day of the wanted month: month
        // 2 in a leap year returns 29, and month 12 rolls to the last day of December and returns
        // 31.
        a.set(year, month, 0);
        return a.get(Calendar.DAY_OF_MONTH);
    }
    /**
     * 比较时间是否是在今天，可以往前推某几天
     *
     */
    public static boolean isToday4Num(Date date, int day) {
        if (date == null) {
            throw new IllegalArgumentException("The date must not be null");
        }

        // Compares yyyy-MM-dd text in the default zone, so any two times on the same calendar day
        // match whatever their clock time.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date nd = new Date();
        Calendar c = new GregorianCalendar(); // 得到日历
        c.setTime(nd);// 把当前时间赋给日历
        // Shifts today by day calendar days first, so 0 tests today, -1 yesterday and 1 tomorrow.
        c.add(Calendar.DAY_OF_MONTH, day);
        String curTimeStr = format.format(c.getTime());
        String otherTimeStr = format.format(date);
        TLog.d("IDataGenerating", "curTimeStr =" + curTimeStr + ",otherTimeStr="+otherTimeStr);

        return curTimeStr.equals(otherTimeStr);
    }

    //判断是否是同一年
    public static boolean isThisYear(long timeMillis) {

        // DateFormat.format takes a Number as epoch milliseconds. A four-digit year gives a
        // 10-character string; any other length returns false before the first four characters,
        // the year, are compared with today's.
        String time = DATE_FORMAT_DATE.format(timeMillis);
        if (time.length() != 10) return false;
        String today = DATE_FORMAT_DATE.format(new Date());
        if (today.substring(0, 4).equals(time.substring(0, 4))) {
            return true;
        } else {
            return false;
        }
    }


    public static Date stringToDateBySplit(String datestr) throws ParseException {
        // Text with no space is parsed as yyyy-MM-dd at local midnight, other text as yyyy-MM-dd
        // HH:mm. DateFormat.parse(String) ignores text after the matched pattern, so a trailing
        // :ss is dropped rather than rejected.
        String s[] = datestr.split(" ");
        if (s.length == 1) {
            return TimeUtils.DATE_FORMAT_DATE.parse(datestr);
        } else
            return TimeUtils.stringToDate(datestr);
    }

    public static Date stringToDate(String datestr) throws ParseException {
        return DEFAULT_DATE_FORMAT.parse(datestr);
    }

    public static Date stringToDate(String datestr, SimpleDateFormat simpleDateFormat) throws ParseException {
        return simpleDateFormat.parse(datestr);
    }

    public static long stringToLong(String strTime) throws ParseException {
        // Parses yyyy-MM-dd to local midnight in milliseconds; text that does not match throws
        // ParseException.
        Date d = DATE_FORMAT_DATE.parse(strTime);
        if (d == null) return 0;
        return TimeUtils.dateToLong(d); // 毫秒
    }

    //时间戳转换成字符窜
    public static String getShortTime(long timestamp) {
        return DATE_FORMAT_HOUR_MIN.format(new Date(timestamp));
    }

    //时间戳转换成字符窜
    public static String getShortTimeBySecond(long timestamp) {
        return DATE_FORMAT_HOUR_MIN.format(new Date(timestamp * 1000));
    }

    /**
     * 将时间戳转化成友好的时间格式：xx以前
     *
     * @param date java.util.Date类型
     * @return 处理后的String类型时间戳
     */
    public static String friendlyTime(Date date) {
        // Elapsed whole seconds, truncated and cast to int; a future date gives a negative count
        // that skips every range below and falls to the year check.
        int ct = (int) ((System.currentTimeMillis() - date.getTime()) / 1000);

        if (ct == 0) {
            return "刚刚";
        }

        if (ct > 0 && ct < 60) {
            return ct + "秒前";
        }

        // Each bucket truncates: 3599 s gives 59分钟前, 86,399 s gives 23小时前, and months count as 30
        // days, so 359 days gives 11个月前.
        if (ct >= 60 && ct < 3600) {
            return Math.max(ct / 60, 1) + "分钟前";
        }
        if (ct >= 3600 && ct < 86400)
            return ct / 3600 + "小时前";
        if (ct >= 86400 && ct < 86400 * 30)
            return ct / 86400 + "天前";
        if (ct >= 86400 * 30 && ct < 86400 * 360)
            return ct / (86400 * 30) + "个月前";
        // At 360 days or more, and for future dates, a time in the current calendar year shows as
        // MM-dd HH:mm and any other as yyyy-MM-dd HH:mm.
        if (TimeUtils.isThisYear(date.getTime()))
            return TimeUtils.DEFAULT_DATE_FORMAT3.format(date);
        else
            return TimeUtils.DEFAULT_DATE_FORMAT.format(date);
    }

}
