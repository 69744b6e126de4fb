/*
 * Shows each IconEntity's image in a RecyclerView cell and gives the cell at selectedIndex a
 * different background.
 */
package com.tool.newtool177.ui.adapter

import android.content.Context

import com.lsrblgq.hdgy.R
import com.tool.newtool177.entitys.IconEntity
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.base.MyRecylerViewHolder

class IconAdapter(var context: Context, list: List<IconEntity>, layoutId: Int) :
    BaseRecylerAdapter<IconEntity>(context, list, layoutId) {
    /**
     * Starts at position 2. Changing it does not redraw any rows by itself.
     */
    var selectedIndex: Int = 2

    public override fun convert(holder: MyRecylerViewHolder, position: Int) {
        holder.setImageResource(R.id.iv, mDatas.get(position).getIcon())
        holder.getImageView(R.id.iv)
            .setBackgroundResource(if (selectedIndex == position) R.drawable.shape_bg_zx_01 else R.drawable.shape_bg_zx_02)
    }

    /**
     * Throws if selectedIndex is outside mDatas, for example with the default 2 and fewer than
     * three items.
     */
    val selectedType: Int
        get() = mDatas.get(selectedIndex).getType()
}
