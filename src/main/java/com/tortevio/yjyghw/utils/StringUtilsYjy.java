package com.tortevio.yjyghw.utils;

import java.util.regex.Pattern;

/**
 * 描述：字符串校验
 */
public class StringUtilsYjy {
    /** 大陆手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 18 位居民身份证（末位校验码另算） */
    private static final Pattern ID_18 = Pattern.compile(
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$");
    /** 15 位老身份证 */
    private static final Pattern ID_15 = Pattern.compile(
            "^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    /** 护照：字母开头，字母数字 5-17 位，至少一位数字 */
    private static final Pattern PASSPORT = Pattern.compile("^(?=.*\\d)[A-Za-z][A-Za-z0-9]{4,16}$");
    /** 港澳居民来往内地通行证：H/M + 8 或 10 位数字 */
    private static final Pattern HK_MACAU = Pattern.compile("^[HMhm]\\d{8}(\\d{2})?$");
    /** 台湾居民来往大陆通行证：8 或 10 位数字 */
    private static final Pattern TAIWAN = Pattern.compile("^\\d{8}(\\d{2})?$");

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * 是否为大陆手机号
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 校验有效证件号：居民身份证（含校验位）、护照、港澳通行证、台湾通行证之一即可
     */
    public static boolean checkInput(String id) {
        if (id == null || id.isEmpty()) {
            return false;
        }
        if (ID_18.matcher(id).matches()) {
            return checkIdCode(id);
        }
        return ID_15.matcher(id).matches()
                || HK_MACAU.matcher(id).matches()
                || TAIWAN.matcher(id).matches()
                || PASSPORT.matcher(id).matches();
    }

    /**
     * 18 位身份证末位校验码
     */
    private static boolean checkIdCode(String id) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK_CODES.charAt(sum % 11);
    }
}
