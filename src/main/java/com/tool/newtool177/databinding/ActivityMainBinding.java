/*
 * Binds the main screen's content frame and its two tab labels.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.lsrblgq.hdgy.R;

/**
 * Binding of layout/activity_main.xml (hand-written, generated style).
 */
public abstract class ActivityMainBinding extends BaseBinding {
    @NonNull public final FrameLayout flContent;
    @NonNull public final TextView tvTabTools;
    @NonNull public final TextView tvTabMine;

    protected ActivityMainBinding(DataBindingComponent component, View root) {
        // Both tabs get the same onClickListener, so the handler has to tell them apart by view
        // id, R.id.tv_tab_tools or R.id.tv_tab_mine.
        super(component, root, R.id.tv_tab_tools, R.id.tv_tab_mine);
        flContent = root.findViewById(R.id.fl_content);
        tvTabTools = root.findViewById(R.id.tv_tab_tools);
        tvTabMine = root.findViewById(R.id.tv_tab_mine);
    }
}
