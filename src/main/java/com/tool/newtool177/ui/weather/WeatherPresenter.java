/*
 * One request method that takes a context and a location code. Its implementation reports back
 * through WeatherView.
 */
package com.tool.newtool177.ui.weather;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

/**
 * Weather presenter: asks for the current weather of a location code.
 */
public interface WeatherPresenter extends BasePresenter {
    void getCityWeather(Context context, String code);
}
