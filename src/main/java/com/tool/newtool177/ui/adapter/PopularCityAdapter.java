/*
 * Recycler adapter for a plain list of city names, using the layout id passed in by the caller.
 */
package com.tool.newtool177.ui.adapter;

import android.content.Context;

import com.lsrblgq.hdgy.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class PopularCityAdapter extends BaseRecylerAdapter<String> {

    public PopularCityAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Each row shows its string as is in the view with id tv_name.
        holder.setText(R.id.tv_name,mDatas.get(position));
    }
}
