/*
 * Stand-in for the maker's app framework (com.viterbi.common, not served): debug log.
 */
package com.viterbi.common.utils;

import android.util.Log;

public class VtbLogUtil {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
