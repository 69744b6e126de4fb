/*
 * Binds the spirit screen: the vBubble view, the pitch and roll texts, and the included title bar.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.lsrblgq.hdgy.R;

/**
 * Binding of layout/vbst_activity_spirit.xml (hand-written, generated style).
 */
public abstract class VbstActivitySpiritBinding extends BaseBinding {
    @NonNull public final LayoutTitleBarBinding includeTitle;
    @NonNull public final View vBubble;
    @NonNull public final TextView tvPitch;
    @NonNull public final TextView tvRoll;

    protected VbstActivitySpiritBinding(DataBindingComponent component, View root) {
        // Only the back button takes onClickListener. vBubble, tvPitch and tvRoll are reached only
        // through their fields, and includeTitle sets its own title text.
        super(component, root, R.id.iv_title_back);
        includeTitle = DataBindingUtil.bind(root.findViewById(R.id.include_title));
        vBubble = root.findViewById(R.id.v_bubble);
        tvPitch = root.findViewById(R.id.tv_pitch);
        tvRoll = root.findViewById(R.id.tv_roll);
    }
}
