/*
 * Stand-in for the maker's ad SDK (com.viterbi.basecore, not served): attaches no ad and runs the
 * action that would follow an ad at once.
 */
package com.viterbi.basecore;

import android.app.Activity;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
    }

    public void runAfter(Activity activity, Runnable action) {
        action.run();
    }
}
