/*
 * Presenter contract for the main screen: first-run data setup and fetching the key list for given
 * types.
 */
package com.tool.newtool177.ui.mime.main;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface MainPresenterApi extends BasePresenter {
    void checkInitData(Context context);
    void queryBaiduKey(String types);

}
