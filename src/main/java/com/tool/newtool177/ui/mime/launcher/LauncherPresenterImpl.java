/*
 * A presenter whose launch step only forwards to the view's toMain. It makes no check and does no
 * work of its own before the screen changes.
 */
package com.tool.newtool177.ui.mime.launcher;

import com.viterbi.common.base.BaseCommonPresenter;

/**
 * Moves the launcher on to the main screen once consent exists.
 */
public class LauncherPresenterImpl extends BaseCommonPresenter<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void launch() {
        view.toMain();
    }
}
