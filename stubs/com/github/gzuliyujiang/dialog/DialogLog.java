/*
 * Stand-in for the picker library's dialog log (com.github.gzuliyujiang, not served): logs what it
 * is given.
 */
package com.github.gzuliyujiang.dialog;

import android.util.Log;

public class DialogLog {

    public static void print(Object log) {
        Log.w("AndroidPicker", String.valueOf(log));
    }
}
