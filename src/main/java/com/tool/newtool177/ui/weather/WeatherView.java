/*
 * Callbacks from the presenter to the weather screen, one per kind of answer. The presenter calls
 * only getCityWeatherSuccess, and only after a code of "200".
 */
package com.tool.newtool177.ui.weather;

import com.tool.newtool177.entitys.HeF24HDTO;
import com.tool.newtool177.entitys.HeF7DayDTO;
import com.tool.newtool177.entitys.HeFAirQualityNowDTO;
import com.tool.newtool177.entitys.HeFNowDTO;
import com.viterbi.common.base.BaseView;

import java.util.List;

/**
 * The weather screen as its presenter sees it.
 */
public interface WeatherView extends BaseView {
    void getCityWeatherSuccess(HeFNowDTO dto);

    void getCityWeatherFor24HSuccess(List<HeF24HDTO> list);

    void getCityWeatherFor7DaySuccess(List<HeF7DayDTO> list);

    void getCityAirQualitySuccess(HeFAirQualityNowDTO dto);
}
