/*
 * Binds the compass screen: the ivBack view, the ivZnz image, and the tvFx, tvDz and tvJwd texts.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.lsrblgq.hdgy.R;

/**
 * Binding of layout/vbst_activity_compass.xml (hand-written, generated style).
 */
public abstract class VbstActivityCompassBinding extends BaseBinding {
    @NonNull public final View ivBack;
    @NonNull public final TextView tvFx;
    @NonNull public final ImageView ivZnz;
    @NonNull public final TextView tvDz;
    @NonNull public final TextView tvJwd;

    protected VbstActivityCompassBinding(DataBindingComponent component, View root) {
        // No click ids are passed, so onClickListener never reaches ivBack; a caller must set its
        // listener on the field directly.
        super(component, root);
        ivBack = root.findViewById(R.id.iv_back);
        tvFx = root.findViewById(R.id.tv_fx);
        ivZnz = root.findViewById(R.id.iv_znz);
        tvDz = root.findViewById(R.id.tv_dz);
        tvJwd = root.findViewById(R.id.tv_jwd);
    }
}
