package com.dalrilio.meibangflight.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks of user input.
 */
public class RegTool {

    /** First two digits of the mainland, Taiwan, Hong Kong, Macau and overseas region codes. */
    private static final String AREA_CODES =
            ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,50,51,52,53,54,61,62,63,64,65,71,81,82,91,";

    /**
     * Checks a resident ID number of 15 or 18 characters: digits, region, birth date and, for 18
     * characters, the check character. Returns "有效" when it passes, else the reason to show.
     */
    public static String IDCardValidate(String idcard) {
        String digits;
        if (idcard.length() == 18) {
            digits = idcard.substring(0, 17);
        } else if (idcard.length() == 15) {
            digits = idcard.substring(0, 6) + "19" + idcard.substring(6);
        } else {
            return "身份证号码长度应该为15位或18位";
        }
        if (!digits.matches("\\d{17}")) {
            return "身份证15位号码都应为数字，18位号码除最后一位外都应为数字";
        }
        if (!AREA_CODES.contains("," + digits.substring(0, 2) + ",")) {
            return "身份证地区编码错误";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        try {
            Date birthday = format.parse(digits.substring(6, 14));
            if (birthday.after(new Date()) || Integer.parseInt(digits.substring(6, 10)) < 1900) {
                return "身份证生日不在有效范围";
            }
        } catch (ParseException e) {
            return "身份证生日无效";
        }
        if (idcard.length() == 18) {
            int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (digits.charAt(i) - '0') * weights[i];
            }
            if (Character.toUpperCase(idcard.charAt(17)) != "10X98765432".charAt(sum % 11)) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "有效";
    }
}
