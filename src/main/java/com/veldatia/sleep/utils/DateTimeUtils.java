/*
 * Static helpers that parse timestamps in the "yyyy-MM-dd HH:mm:ss" pattern through the shared
 * DEFAULT_FORMAT and turn them into other patterns, Chinese month-day labels, calendar fields or
 * elapsed-time figures. Each parsing method catches the failure, prints the stack trace and
 * returns a fallback: the input string, an empty string or zero. The elapsed-time methods use the
 * absolute difference, so swapping start and end gives the same result.
 */
package com.veldatia.sleep.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtils {

    public static final String MM_DD_CN = "MM月dd日";

    /**
     * Most methods below use this one instance for parsing, and the first getCurrentDateTime
     * formats with it. It is not final, so assigning another format changes how each of them reads
     * its input.
     */
    public static SimpleDateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static final String DEFAULT_FORMAT_STRING = "yyyy-MM-dd HH:mm:ss";

    public static String getCurrentDateTime() {
        Calendar calendar = Calendar.getInstance();
        return DEFAULT_FORMAT.format(calendar.getTime());
    }

    public static String getCurrentDateTime(String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Calendar calendar = Calendar.getInstance();
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Reparses a DEFAULT_FORMAT string into the given pattern. If parsing fails, the original
     * string comes back unchanged, so the result alone does not reveal the failure.
     */
    public static String dateTimeString2String(String dateString, String format) {
        String str = dateString;
        try {
            Date date = DEFAULT_FORMAT.parse(dateString);
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            str = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String recordDateTime(String startDateTime, String endDateTime) {
        StringBuilder result = new StringBuilder();
        try {
            Date start = DEFAULT_FORMAT.parse(startDateTime);
            Date end = DEFAULT_FORMAT.parse(endDateTime);

            // Date.getMonth is zero-based, hence the +1. Only month and day are compared; years
            // play no part.
            int startMonth = start.getMonth() + 1;
            int endMonth = end.getMonth() + 1;
            int startDay = start.getDate();
            int endDay = end.getDate();

            if (startMonth == endMonth) {
                // Example: 3月5日 to 3月7日 gives "3月5-7日", while 3月30日 to 4月2日 takes the else branch
                // and gives "3月30日-4月2日".
                if (startDay == endDay) {
                    result.append(String.format("%d月%d日", startMonth, startDay));
                } else {
                    result.append(String.format("%d月", startMonth));
                    result.append(String.format("%d-%d日", startDay, endDay));
                }
            } else {
                result.append(String.format("%d月%d日", startMonth, startDay));
                result.append("-");
                result.append(String.format("%d月%d日", endMonth, endDay));
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * Only the "yyyy-MM-dd" prefix is parsed. The millisecond gap is divided by 86,400,000 and
     * truncated toward zero, so an end before the begin gives a negative count.
     */
    public static long countDay(String begin, String end) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        long day = 0;
        try {
            Date beginDate = df.parse(begin);
            Date endDate = df.parse(end);
            day = (endDate.getTime() - beginDate.getTime()) / (24 * 60 * 60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

    /**
     * field is a Calendar constant such as Calendar.HOUR_OF_DAY. On a parse failure 0 is returned,
     * which looks the same as a real zero value.
     */
    public static int getField(final String dateString, final int field) {
        int value = 0;
        try {
            Date date = DEFAULT_FORMAT.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date.getTime());
            value = calendar.get(field);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 计算时差
     */
    public static String computerTwoDay(final String startDateTime, final String endDateTime) {
        StringBuilder result = new StringBuilder();
        try {
            Date startDate = DEFAULT_FORMAT.parse(startDateTime);
            Date endDate = DEFAULT_FORMAT.parse(endDateTime);

            long l = Math.abs(endDate.getTime() - startDate.getTime());

            // Splits the absolute gap into whole days, the hours left after the days, and the
            // minutes left after both, dropping seconds. Example: 26 h 5 min = 93,900,000 ms gives
            // day 1, hour 2, min 5, printed as "1天2小时5分".
            long day = l / (24 * 60 * 60) / 1000;
            long hour = (l / (60 * 60) / 1000 - day * 24);
            long min = ((l / 60) / 1000 - day * 24 * 60 - hour * 60);
            // The day part appears only when it is at least one, while the hour part is printed
            // even when it is 0.
            if (day > 0) {
                result.append(day + "天");
            }
            result.append(hour + "小时");
            if (min >= 0) {
                result.append(min + "分");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    public static long computerTwoDaySecond(final String startDateTime, final String endDateTime) {
        long second = 0;
        try {
            Date startDate = DEFAULT_FORMAT.parse(startDateTime);
            Date endDate = DEFAULT_FORMAT.parse(endDateTime);
            // Whole seconds between the two times, with any leftover milliseconds truncated.
            second = (Math.abs(endDate.getTime() - startDate.getTime())) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return second;
    }

    public static long computerHours(final String startDateTime, final String endDateTime) {
        long hour = 0;
        try {
            Date startDate = DEFAULT_FORMAT.parse(startDateTime);
            Date endDate = DEFAULT_FORMAT.parse(endDateTime);
            // Hour-of-day part of the gap only: the seconds modulo one day, divided by 3600. So 26
            // h 5 min gives 2, not 26.
            hour = (Math.abs(endDate.getTime() - startDate.getTime())) / 1000 % (24 * 60 * 60) / 3600;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hour;
    }

    public static long computerMinutes(final String startDateTime, final String endDateTime) {
        long min = 0;
        try {
            Date startDate = DEFAULT_FORMAT.parse(startDateTime);
            Date endDate = DEFAULT_FORMAT.parse(endDateTime);
            // Minute part only: the seconds are reduced modulo a day, then modulo an hour, then
            // divided by 60. So 26 h 5 min gives 5.
            min = (Math.abs(endDate.getTime() - startDate.getTime())) / 1000 % (24 * 60 * 60) % 3600 / 60;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return min;
    }

}
