/*
 * Accepts only strings of exactly six ASCII letters or digits: "AB12cd" passes, "AB12c" fails on
 * length and "AB12c!" fails the pattern. Any error from the pattern is logged and gives false.
 */
package com.galmenix.android.sdk.pro.util;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CodeValidator {

    public static boolean isValidCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        if (code.length() != 6) {
            return false;
        }

        try {
            Pattern pattern = Pattern.compile("^[a-zA-Z0-9]+$");
            Matcher matcher = pattern.matcher(code);
            return matcher.matches();
        } catch (Exception e) {
            Logger.e(e.toString());
            return false;
        }
    }

}
