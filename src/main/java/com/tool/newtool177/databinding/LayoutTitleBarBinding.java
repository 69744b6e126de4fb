/*
 * Binds the shared title bar: the back image, which takes onClickListener, and the title text.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.lsrblgq.hdgy.R;

/**
 * Binding of layout/layout_title_bar.xml (hand-written, generated style).
 */
public abstract class LayoutTitleBarBinding extends BaseBinding {
    @NonNull public final ImageView ivTitleBack;
    @NonNull public final TextView tvTitle;

    protected LayoutTitleBarBinding(DataBindingComponent component, View root) {
        super(component, root, R.id.iv_title_back);
        ivTitleBack = root.findViewById(R.id.iv_title_back);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    /**
     * Sets the text directly, since setVariable rejects BR.titleStr; a null title shows empty
     * text.
     */
    public void setTitleStr(String titleStr) {
        tvTitle.setText(titleStr);
    }
}
