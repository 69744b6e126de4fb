/*
 * View contract; toMain moves the launcher on towards the main screen.
 */
package com.tool.newtool177.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
    void toMain();
}
