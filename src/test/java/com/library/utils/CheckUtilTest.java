/*
 * Exercises CheckUtil's phone, e-mail, equality and ID-number checks with pairs of valid and
 * invalid samples. The phone rule depends on the area code that comes with the number.
 */
package com.library.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Phone and e-mail rules of CheckUtil. */
public class CheckUtilTest {

    @Test
    public void phoneFollowsTheAreaCode() {
        // Under +86 eleven digits pass, while ten digits and an e-mail fail.
        assertTrue(CheckUtil.checkPhone("+86", "13812345678"));
        assertFalse(CheckUtil.checkPhone("+86", "1381234567"));
        // Under +852 eight digits pass, but a mainland eleven-digit number is refused.
        assertTrue(CheckUtil.checkPhone("+852", "61234567"));
        assertFalse(CheckUtil.checkPhone("+852", "13812345678"));
        assertTrue(CheckUtil.checkPhone("+886", "912345678"));
        assertFalse(CheckUtil.checkPhone("+86", "a@b.com"));
    }

    @Test
    public void emailNeedsNameAtDomain() {
        assertTrue(CheckUtil.checkEmail("user.name@example.com"));
        // A domain with no dot is refused, and so are a bare number and null.
        assertFalse(CheckUtil.checkEmail("user@example"));
        assertFalse(CheckUtil.checkEmail("13812345678"));
        assertFalse(CheckUtil.checkEmail(null));
    }

    @Test
    public void checkEqualNeedsANonEmptyMatch() {
        assertTrue(CheckUtil.checkEqual("a", "a"));
        // Two nulls or two empty strings are never counted as equal.
        assertFalse(CheckUtil.checkEqual(null, null));
        assertFalse(CheckUtil.checkEqual("", ""));
    }

    @Test
    public void idNumberIsFifteenOrEighteen() {
        // Eighteen characters ending in X pass; a ten-character number fails.
        assertTrue(CheckUtil.isIDNumber("11010519491231002X"));
        assertFalse(CheckUtil.isIDNumber("1101051949"));
    }
}
