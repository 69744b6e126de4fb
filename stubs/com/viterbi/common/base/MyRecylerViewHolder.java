/*
 * Stand-in for the maker's app framework (com.viterbi.common, not served): a row holder that finds
 * the row's views by id.
 */
package com.viterbi.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public ImageView getImageView(int id) {
        return itemView.findViewById(id);
    }

    public void setImageResource(int id, int resId) {
        getImageView(id).setImageResource(resId);
    }

    public void setText(int id, String text) {
        ((TextView) itemView.findViewById(id)).setText(text);
    }
}
