/*
 * View contract receiving the fetched key list and the signal that first-run data setup has
 * finished.
 */
package com.tool.newtool177.ui.mime.main;

import com.tool.newtool177.entitys.BaiDuKeyEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface MainView extends BaseView {
    void queryBaiduKeySuccess(List<BaiDuKeyEntity> data);

    void onInitDataComplete();
}
