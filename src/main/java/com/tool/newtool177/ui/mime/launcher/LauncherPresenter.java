/*
 * Presenter contract; launch starts the launcher flow once privacy consent exists.
 */
package com.tool.newtool177.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void launch();
}
