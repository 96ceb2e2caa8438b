/*
 * Validates user input with regular expressions: phone numbers per area code, email shape, ID
 * number format, minimum length and equality, plus a code-point scan for emoji ranges. Every check
 * returns false for null input instead of throwing.
 */
package com.library.utils;

/**
 * 输入校验
 */
public final class CheckUtil {
    private CheckUtil() {
    }

    /**
     * 按区号校验手机号：+86 为 1 开头 11 位，+852 为 8 位（5、6、9 开头），+853 为 6 开头 8 位，
     * +886 为 9 开头 9 位（可带前导 0），+971 为 5 开头 9 位（可带前导 0）；其他区号为 6 到 15 位数字
     */
    public static boolean checkPhone(String areaCode, String phone) {
        if (phone == null) {
            return false;
        }
        // Removes surrounding spaces and every "+", so "+852", " 852" and "852" select the same
        // rule. A null or unlisted code falls through to the generic 6–15 digit rule.
        String code = areaCode == null ? "" : areaCode.trim().replace("+", "");
        String regex;
        switch (code) {
            case "86":
                regex = "^1[3-9]\\d{9}$";
                break;
            case "852":
                regex = "^[569]\\d{7}$";
                break;
            case "853":
                regex = "^6\\d{7}$";
                break;
            case "886":
                regex = "^0?9\\d{8}$";
                break;
            case "971":
                regex = "^0?5\\d{8}$";
                break;
            default:
                regex = "^\\d{6,15}$";
                break;
        }
        // String.matches must match the whole string, so a number containing spaces or dashes
        // fails every rule.
        return phone.matches(regex);
    }

    public static boolean checkEmail(String email) {
        return email != null && email.matches("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$");
    }

    /**
     * 两者都不为空且相等
     */
    public static boolean checkEqual(String a, String b) {
        // The emptiness check runs first, and a.equals(b) then returns false when b is null.
        return !StringUtil.isEmpty(a) && a.equals(b);
    }

    /**
     * 身份证号：15 位数字，或 17 位数字加一位数字或 X
     */
    public static boolean isIDNumber(String id) {
        return id != null && id.matches("^(\\d{15}|\\d{17}[\\dXx])$");
    }

    /**
     * 长度不少于 minLength
     */
    public static boolean checkLength(String str, int minLength) {
        return str != null && str.length() >= minLength;
    }

    /**
     * 是否含表情符号
     */
    public static boolean containsEmoji(String str) {
        if (str == null) {
            return false;
        }
        // Steps by code point rather than by char, so a surrogate pair above U+FFFF is tested as
        // one value; i advances by 1 or 2.
        for (int i = 0; i < str.length(); ) {
            int cp = str.codePointAt(i);
            // Flags anything at U+1F000 or above, the U+2600–U+27BF range, U+FE00–U+FE0F and
            // U+200D.
            if (cp >= 0x1F000 || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0xFE00 && cp <= 0xFE0F) || cp == 0x200D) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }
}
