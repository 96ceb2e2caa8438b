/*
 * Null-tolerant string helpers: emptiness, BigDecimal number formatting, lenient parsing that
 * falls back to 0, account masking, password and mobile checks, truncation and clipboard copy.
 */
package com.library.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字符串工具
 */
public final class StringUtil {
    private StringUtil() {
    }

    /**
     * null 或 "" 为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 金额保留两位小数（四舍五入），null 当作 0，例如 12.345 → "12.35"，0 → "0.00"
     */
    public static String to2Decimal(Number value) {
        return decimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 比率等数值：最多两位小数并去掉末尾的 0，null 当作 0，例如 12.50 → "12.5"，3.0 → "3"
     */
    public static String toDecimal(Number value) {
        BigDecimal d = decimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // Zero is handled separately so it always prints as "0"; for example, 0.001 rounds to 0.00
        // and returns "0". toPlainString avoids exponent notation: 100 strips to 1E+2 but prints
        // as "100".
        return d.signum() == 0 ? "0" : d.toPlainString();
    }

    private static BigDecimal decimal(Number value) {
        // Builds the BigDecimal from the number's toString, so a Double 12.345 becomes exactly
        // 12.345 and rounds to 12.35. The double constructor would give 12.3449… and round to
        // 12.34.
        return value == null ? BigDecimal.ZERO : new BigDecimal(value.toString());
    }

    /**
     * 解析失败（含 null、""）返回 0
     */
    public static double toDouble(String str) {
        try {
            // trim allows surrounding spaces. A null argument throws NullPointerException, which
            // is caught and gives 0. parseDouble also accepts forms such as "1e3" and "NaN".
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 解析失败（含 null、""）返回 0；带小数的取整数部分
     */
    public static long toLong(String str) {
        try {
            // longValue drops the fraction toward zero: "12.9" gives 12 and "-12.9" gives -12.
            // Exponent forms such as "1e3" give 1000.
            return new BigDecimal(str.trim()).longValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * null 变 ""
     */
    public static String toString(String str) {
        return str == null ? "" : str;
    }

    /**
     * 隐藏账号中间部分：手机号 13812345678 → 138****5678，邮箱 abcdef@x.com → abc****@x.com
     */
    public static String phone4Unknown(String account) {
        if (isEmpty(account)) {
            return "";
        }
        int at = account.indexOf('@');
        if (at >= 0) {
            return account.substring(0, Math.min(3, at)) + "****" + account.substring(at);
        }
        // 3 leading plus 4 trailing characters need at least 7 characters, so shorter accounts are
        // returned unmasked.
        if (account.length() < 7) {
            return account;
        }
        return account.substring(0, 3) + "****" + account.substring(account.length() - 4);
    }

    /**
     * 密码规则：6 到 20 位，只由字母和数字组成时为 true（与提示“6-20位字母或数字”一致）
     */
    public static boolean isDigitalAndAlphabet(String str) {
        return str != null && str.matches("^[0-9A-Za-z]{6,20}$");
    }

    /**
     * 超过 maxLen 个字符时截断并加 "..."，null 变 ""
     */
    public static String omitString(String str, int maxLen) {
        if (str == null) {
            return "";
        }
        // For example, ("abcdef", 4) returns "abcd...", so the result can be up to maxLen + 3
        // characters long.
        return str.length() <= maxLen ? str : str.substring(0, maxLen) + "...";
    }

    /**
     * 手机号：大陆 11 位（1 开头）或港澳 8 位
     */
    public static boolean isMobile(String str) {
        // The second alternative accepts any 8 digits starting with 5–9.
        return str != null && str.matches("^(1[3-9]\\d{9}|[5-9]\\d{7})$");
    }

    /**
     * 复制到剪贴板，成功返回 true
     */
    public static boolean copyString(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip label. A null text returns false before the clipboard is
        // touched.
        if (cm == null || text == null) {
            return false;
        }
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }
}
