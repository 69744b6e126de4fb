/*
 * Stand-in for the maker's app framework (com.viterbi.common, not served): keeps the application
 * instance, starts UtilCode, and exit() finishes every open activity.
 */
package com.viterbi.common.base;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public abstract class VTBApplication extends Application {
    private static VTBApplication instance;

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }

    /** Starts the third-party SDKs; called only after the user agreed to the privacy terms. */
    public abstract void initThirdSdk();

    public void exit() {
        ActivityUtils.finishAllActivities();
    }
}
