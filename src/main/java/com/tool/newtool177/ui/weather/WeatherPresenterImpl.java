/*
 * Shows the loading dialog and sends one GET for the location code. In onNext, it converts the
 * untyped answer to HeFResult by a JSON round trip before checking the code.
 */
package com.tool.newtool177.ui.weather;

import android.content.Context;

import com.tool.newtool177.entitys.HeFNowDTO;
import com.tool.newtool177.entitys.HeFResult;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.utils.ToastUtils;

/**
 * Asks the weather service for the current weather; code "200" hands its now block to the view.
 */
public class WeatherPresenterImpl extends BaseCommonPresenter<WeatherView> implements WeatherPresenter {

    public WeatherPresenterImpl(WeatherView view) {
        super(view);
    }

    @Override
    public void getCityWeather(Context context, String code) {
        view.showLoadingDialog();
        String url = "https://devapi.qweather.com/v7/weather/now?location=" + code;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                // The answer arrives as a plain Object, so it is written to JSON and read back as
                // the typed class. getNow is converted the same way.
                HeFResult result = mGson.fromJson(mGson.toJson(o), HeFResult.class);
                if ("200".equals(result.getCode())) {
                    view.getCityWeatherSuccess(mGson.fromJson(mGson.toJson(result.getNow()), HeFNowDTO.class));
                } else {
                    // Any other code shows a toast containing that code and sends nothing to the
                    // view.
                    ToastUtils.showShort("天气查询失败(" + result.getCode() + ")");
                }
            }
        });
    }
}
