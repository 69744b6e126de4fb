/*
 * Stand-in for the maker's ad SDK (com.viterbi.basecore, not served): shows and attaches no ad and
 * runs each callback, and the action that would follow an ad, at once; isAdShowing() answers false.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public interface InitCallback {
        void onComplete();
    }

    public interface SplashCallback {
        void onComplete();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdShowing() {
        return false;
    }

    public void init(Activity activity, String channel, InitCallback callback) {
        callback.onComplete();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onComplete();
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showAd(Activity activity, String placement) {
    }

    public void attach(Activity activity) {
    }

    public void runAfter(Activity activity, Runnable action) {
        action.run();
    }
}
