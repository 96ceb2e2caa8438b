/*
 * Covers DateUtil parsing, formatting and the relative texts shown for times. Round trips check
 * that parse and format use the same pattern.
 */
package com.library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Date;

/** Date parsing and formatting of DateUtil. */
public class DateUtilTest {

    @Test
    public void parseToDateReadsThePatternOrGivesNull() {
        Date date = DateUtil.parseToDate("2020-02-03", "yyyy-MM-dd");
        assertEquals("2020-02-03", DateUtil.parseToString(date, "yyyy-MM-dd"));
        // Text that doesn't fit the pattern gives null, not an exception.
        assertNull(DateUtil.parseToDate("03/02/2020", "yyyy-MM-dd"));
    }

    @Test
    public void parseToDateOfMillisGivesFullText() {
        long millis = DateUtil.parseToDate("2020-02-03 04:05:06", "yyyy-MM-dd HH:mm:ss").getTime();
        // Milliseconds are written back in the full "yyyy-MM-dd HH:mm:ss" form.
        assertEquals("2020-02-03 04:05:06", DateUtil.parseToDate(millis));
    }

    @Test
    public void timestampStringShortensToday() {
        String now = DateUtil.getNowTime("yyyy-MM-dd HH:mm:ss");
        // A time from today shrinks to HH:mm; substring(11, 16) of "2020-02-03 04:05:06" is
        // "04:05".
        assertEquals(now.substring(11, 16), DateUtil.getTimestampString(now));
        // A past day keeps the date but drops the seconds, and null gives "".
        assertEquals("2000-01-02 03:04", DateUtil.getTimestampString("2000-01-02 03:04:05"));
        assertEquals("", DateUtil.getTimestampString(null));
    }

    @Test
    public void timeDistanceCountsBack() {
        // The extra 10 ms keeps each distance just past a whole 5 minutes or 2 hours.
        assertEquals("5分钟前", DateUtil.getTimeDistance(System.currentTimeMillis() - 5 * 60 * 1000 - 10));
        assertEquals("2小时前", DateUtil.getTimeDistance(System.currentTimeMillis() - 2 * 3600 * 1000 - 10));
    }
}
