/*
 * Binds the calculator screen: the tvDisplay text, the glKeys grid and the included title bar.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.lsrblgq.hdgy.R;

/**
 * Binding of layout/activity_calculator.xml (hand-written, generated style).
 */
public abstract class ActivityCalculatorBinding extends BaseBinding {
    @NonNull public final LayoutTitleBarBinding includeTitle;
    @NonNull public final TextView tvDisplay;
    @NonNull public final GridLayout glKeys;

    protected ActivityCalculatorBinding(DataBindingComponent component, View root) {
        // Only the title bar's back button takes this binding's onClickListener. includeTitle also
        // sets a listener on the same view, so whichever binding sets it last wins.
        super(component, root, R.id.iv_title_back);
        includeTitle = DataBindingUtil.bind(root.findViewById(R.id.include_title));
        tvDisplay = root.findViewById(R.id.tv_display);
        glKeys = root.findViewById(R.id.gl_keys);
    }
}
