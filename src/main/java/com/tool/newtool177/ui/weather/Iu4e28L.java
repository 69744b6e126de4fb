package com.tool.newtool177.ui.weather;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

/**
 * Weather presenter: asks for the current weather of a location code.
 */
public interface Iu4e28L extends BasePresenter {
    void I丨L(Context context, String code);
}
