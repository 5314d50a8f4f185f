/*
 * The pattern matches the CJK Unified Ideographs block, U+4E00 to U+9FFF, and a single match
 * anywhere in the text is enough.
 */
package com._65.sdk.utils;

import java.util.regex.Pattern;

public class OtherUtil {
    private static final Pattern CJK = Pattern.compile("[\\u4e00-\\u9fff]");

    /**
     * True when the text holds a CJK character; false for null.
     */
    public static boolean isChinese(String text) {
        return text != null && CJK.matcher(text).find();
    }
}
