/*
 * Binds the launcher screen's container frame and masker view.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.lsrblgq.hdgy.R;

/**
 * Binding of layout/activity_launcher.xml (hand-written, generated style).
 */
public abstract class ActivityLauncherBinding extends BaseBinding {
    @NonNull public final FrameLayout container;
    @NonNull public final View masker;

    protected ActivityLauncherBinding(DataBindingComponent component, View root) {
        // No click ids are passed, so an onClickListener set on this binding reaches no view;
        // clicks on masker need a listener set on it directly.
        super(component, root);
        container = root.findViewById(R.id.container);
        masker = root.findViewById(R.id.masker);
    }
}
