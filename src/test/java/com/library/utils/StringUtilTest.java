/*
 * Pins down StringUtil's number formatting, lenient parsing, password rule, masking and mobile
 * check. Null or empty input is tested for each helper that accepts it.
 */
package com.library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Number and password rules of StringUtil. */
public class StringUtilTest {

    @Test
    public void to2DecimalRoundsToTwoPlacesAndTakesNull() {
        // 12.345 is expected to print as "12.35", and zero as "0.00".
        assertEquals("12.35", StringUtil.to2Decimal(12.345));
        assertEquals("0.00", StringUtil.to2Decimal(0));
        // A null boxed Double prints as "0.00" instead of throwing.
        assertEquals("0.00", StringUtil.to2Decimal((Double) null));
    }

    @Test
    public void toDecimalDropsTrailingZeros() {
        // Trailing zeros go, so 12.50 gives "12.5", 3.0 gives "3" and null gives "0".
        assertEquals("12.5", StringUtil.toDecimal(12.50));
        assertEquals("3", StringUtil.toDecimal(3.0));
        assertEquals("0", StringUtil.toDecimal(null));
    }

    @Test
    public void toDoubleAndToLongAreLenient() {
        assertEquals(12.5, StringUtil.toDouble("12.5"), 0);
        // Empty or null text parses as 0 rather than throwing.
        assertEquals(0, StringUtil.toDouble(""), 0);
        assertEquals(120, StringUtil.toLong("120"));
        assertEquals(0, StringUtil.toLong(null));
    }

    @Test
    public void passwordIsSixToTwentyLettersOrDigits() {
        assertTrue(StringUtil.isDigitalAndAlphabet("abc123"));
        assertTrue(StringUtil.isDigitalAndAlphabet("123456"));
        // Four characters are too few and twenty-one too many, so the range is 6 to 20.
        assertFalse(StringUtil.isDigitalAndAlphabet("ab12"));
        assertFalse(StringUtil.isDigitalAndAlphabet("abcdefghij0123456789x"));
        // One symbol is enough to fail, and null fails too.
        assertFalse(StringUtil.isDigitalAndAlphabet("abc123!"));
        assertFalse(StringUtil.isDigitalAndAlphabet(null));
    }

    @Test
    public void phone4UnknownMasksTheMiddle() {
        // An eleven-digit phone keeps its first 3 and last 4 digits around "****".
        assertEquals("138****5678", StringUtil.phone4Unknown("13812345678"));
        assertEquals("abc****@x.com", StringUtil.phone4Unknown("abcdef@x.com"));
        assertEquals("", StringUtil.phone4Unknown(null));
    }

    @Test
    public void isMobileTakesMainlandAndEightDigitNumbers() {
        assertTrue(StringUtil.isMobile("13812345678"));
        // Eight-digit numbers pass next to mainland ones, while five digits fail.
        assertTrue(StringUtil.isMobile("61234567"));
        assertFalse(StringUtil.isMobile("12345"));
    }
}
