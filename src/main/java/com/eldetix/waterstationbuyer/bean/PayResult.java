/*
 * Parses a raw payment result made of semicolon-separated key={value} parts into three string
 * fields. The constructor splits the input and passes each part to getValue, and the getters
 * return what was found. A key that never appears, or a null or empty input, leaves its field
 * null.
 */
package com.eldetix.waterstationbuyer.bean;

import android.text.TextUtils;

/**
 * 支付宝支付结果。原始结果形如 resultStatus={9000};result={...};memo={...}，
 * resultStatus 为 9000 时支付成功。
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // resultStatus must be tested before result, because "resultStatus" also starts with
        // "result"; swapping the two branches would store the status in result.
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = getValue(resultParam, "result");
            } else if (resultParam.startsWith("memo")) {
                memo = getValue(resultParam, "memo");
            }
        }
    }

    /**
     * 取出 key={value} 中的 value
     */
    private String getValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        int end = content.lastIndexOf("}");
        // Takes the text between the prefix and the last closing brace. For "resultStatus={9000}"
        // the prefix ends at index 14 and the brace is at 18, giving "9000". "memo={}" gives an
        // empty string, and a part missing the prefix or the brace also gives "".
        if (start < 0 || end < start + prefix.length()) {
            return "";
        }
        return content.substring(start + prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
