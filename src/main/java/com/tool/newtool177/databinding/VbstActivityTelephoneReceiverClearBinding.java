/*
 * Binds the telephone receiver clear screen: the tvHz text, a seek bar, the tv text and the
 * included title bar.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.lsrblgq.hdgy.R;

/**
 * Binding of layout/vbst_activity_telephone_receiver_clear.xml (hand-written, generated style).
 */
public abstract class VbstActivityTelephoneReceiverClearBinding extends BaseBinding {
    @NonNull public final LayoutTitleBarBinding includeTitle;
    @NonNull public final TextView tvHz;
    @NonNull public final SeekBar seekBar;
    @NonNull public final TextView tv;

    protected VbstActivityTelephoneReceiverClearBinding(DataBindingComponent component, View root) {
        // The back button and tv share onClickListener. seekBar is not in clickIds, so its changes
        // need a listener set on the field.
        super(component, root, R.id.iv_title_back, R.id.tv);
        includeTitle = DataBindingUtil.bind(root.findViewById(R.id.include_title));
        tvHz = root.findViewById(R.id.tv_hz);
        seekBar = root.findViewById(R.id.seek_bar);
        tv = root.findViewById(R.id.tv);
    }
}
