/*
 * Binds the flashlight screen: the back view, the power text, the iv_flashlight_light view and the
 * flashlight image.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.lsrblgq.hdgy.R;

/**
 * Binding of layout/vbst_activity_flashlight.xml (hand-written, generated style).
 */
public abstract class VbstActivityFlashlightBinding extends BaseBinding {
    @NonNull public final View ivBack;
    @NonNull public final TextView tvPowerQuantity;
    @NonNull public final View ivFlashlightLight;
    @NonNull public final ImageView ivFlashlight;

    protected VbstActivityFlashlightBinding(DataBindingComponent component, View root) {
        // Only iv_sos takes onClickListener. ivBack and ivFlashlight are plain fields, so their
        // listeners must be set on them directly.
        super(component, root, R.id.iv_sos);
        ivBack = root.findViewById(R.id.iv_back);
        tvPowerQuantity = root.findViewById(R.id.tv_power_quantity);
        ivFlashlightLight = root.findViewById(R.id.iv_flashlight_light);
        ivFlashlight = root.findViewById(R.id.iv_flashlight);
    }
}
