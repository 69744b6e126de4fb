/*
 * Recycler adapter that lists WeatherCityEntity rows, with the item layout chosen by the caller.
 */
package com.tool.newtool177.ui.adapter;

import android.content.Context;

import com.lsrblgq.hdgy.R;
import com.tool.newtool177.entitys.WeatherCityEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class WeatherCityAdapter extends BaseRecylerAdapter<WeatherCityEntity> {

    public WeatherCityAdapter(Context context, List<WeatherCityEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The label joins region and city with " , ", so region A and city B show as "A , B"; a
        // null part shows as the text null.
        holder.setText(R.id.tv_name,mDatas.get(position).getRegion()+" , "+mDatas.get(position).getCity());
    }
}
