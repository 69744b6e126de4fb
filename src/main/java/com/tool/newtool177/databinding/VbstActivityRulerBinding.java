/*
 * Binds the ruler screen: the RulerView and the included title bar.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.lsrblgq.hdgy.R;
import com.tool.newtool177.ui.tools.RulerView;

/**
 * Binding of layout/vbst_activity_ruler.xml (hand-written, generated style).
 */
public abstract class VbstActivityRulerBinding extends BaseBinding {
    @NonNull public final LayoutTitleBarBinding includeTitle;
    @NonNull public final RulerView rulerView;

    protected VbstActivityRulerBinding(DataBindingComponent component, View root) {
        // Only the back button inside the include takes onClickListener, found under this root.
        // includeTitle's own listener on that button is replaced by whichever setter runs last.
        super(component, root, R.id.iv_title_back);
        includeTitle = DataBindingUtil.bind(root.findViewById(R.id.include_title));
        rulerView = root.findViewById(R.id.ruler_view);
    }
}
