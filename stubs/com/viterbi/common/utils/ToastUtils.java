/*
 * Stand-in for the maker's app framework (com.viterbi.common, not served): a short toast.
 */
package com.viterbi.common.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {

    public static void showShort(String message) {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
    }
}
