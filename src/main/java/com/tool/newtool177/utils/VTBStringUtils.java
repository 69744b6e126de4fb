/*
 * Static lookup of the permission explanation text from resources, in the given context's locale.
 */
package com.tool.newtool177.utils;

import android.content.Context;

import com.lsrblgq.hdgy.R;

public class VTBStringUtils {

    /**
     * The text that explains what the app's runtime permissions are used for.
     */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.permission_prompt);
    }
}
