/*
 * Stand-in for the maker's app framework (com.viterbi.common, not served): a RecyclerView adapter
 * over a list, one row layout, rows filled by convert(); a row tap goes to the item listener.
 */
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private final int layoutId;
    private OnItemClickLitener<T> onItemClickLitener;

    public interface OnItemClickLitener<T> {
        void onItemClick(int position, T item);
    }

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    public void setOnItemClickLitener(OnItemClickLitener<T> listener) {
        this.onItemClickLitener = listener;
    }

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyRecylerViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        convert(holder, position);
        holder.itemView.setOnClickListener(v -> {
            int clicked = holder.getAdapterPosition();
            if (onItemClickLitener != null) {
                onItemClickLitener.onItemClick(clicked, mDatas.get(clicked));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
