/*
 * Parses and formats dates with a new SimpleDateFormat in the default locale on every call, and
 * turns server time strings into short display text. getTimestampString first treats long digit
 * strings as epoch values, then tries three text patterns, and picks the output pattern by
 * comparing the year and day-of-year with now. getTimeDistance sorts the elapsed time into minute,
 * hour and day buckets.
 */
package com.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public final class DateUtil {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtil() {
    }

    /**
     * 按格式解析日期，失败返回 null
     */
    public static Date parseToDate(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            // A new formatter per call means no SimpleDateFormat instance is ever shared between
            // threads. parse reads from the start of the text and may ignore anything after a
            // match.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 毫秒时间转成 "yyyy-MM-dd HH:mm:ss" 文本
     */
    public static String parseToDate(long millis) {
        // Despite the name, this returns text. The argument is milliseconds since the epoch.
        return parseToString(new Date(millis), DEFAULT_PATTERN);
    }

    public static String parseToString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String getNowTime(String pattern) {
        return parseToString(new Date(), pattern);
    }

    /**
     * 服务器时间（"yyyy-MM-dd HH:mm:ss"、"yyyy-MM-dd HH:mm"、"yyyy-MM-dd" 或毫秒数）转成显示文本：
     * 今天为 "HH:mm"，今年为 "MM-dd HH:mm"，更早为 "yyyy-MM-dd HH:mm"；无法解析时原样返回（null 为 ""）
     */
    public static String getTimestampString(String serverTime) {
        if (StringUtil.isEmpty(serverTime)) {
            return "";
        }
        Date date = null;
        // Ten or more digits are read as an epoch value. Exactly 10 digits means seconds and is
        // multiplied by 1000; longer values are taken as milliseconds.
        if (serverTime.matches("^\\d{10,}$")) {
            long time = Long.parseLong(serverTime);
            date = new Date(serverTime.length() == 10 ? time * 1000 : time);
        } else {
            // The most detailed pattern is tried first. A shorter pattern would also accept a
            // longer string by ignoring its trailing time, which would lose the hours and minutes.
            for (String pattern : new String[]{DEFAULT_PATTERN, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
                date = parseToDate(serverTime, pattern);
                if (date != null) {
                    break;
                }
            }
        }
        if (date == null) {
            // Text that no rule can parse is shown unchanged.
            return serverTime;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        // The year is checked before day-of-year, so the same day number in a different year is
        // never shown as today.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return parseToString(date, "yyyy-MM-dd HH:mm");
        }
        if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            return parseToString(date, "MM-dd HH:mm");
        }
        return parseToString(date, "HH:mm");
    }

    /**
     * 距现在多久："刚刚"（不到 1 分钟）、"n分钟前"、"n小时前"、"n天前"，30 天以上为 "yyyy-MM-dd"
     */
    public static String getTimeDistance(long millis) {
        // A time in the future gives a negative diff, which is under one minute and returns "刚刚".
        // Integer division rounds down, so 90 minutes (5,400,000 ms) gives "1小时前".
        long diff = System.currentTimeMillis() - millis;
        long minute = 60 * 1000L;
        if (diff < minute) {
            return "刚刚";
        }
        if (diff < 60 * minute) {
            return diff / minute + "分钟前";
        }
        if (diff < 24 * 60 * minute) {
            return diff / (60 * minute) + "小时前";
        }
        if (diff < 30 * 24 * 60 * minute) {
            return diff / (24 * 60 * minute) + "天前";
        }
        return parseToString(new Date(millis), "yyyy-MM-dd");
    }
}
