/*
 * Binds the second main page: the tv02 text, a container frame and ten clickable images.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.lsrblgq.hdgy.R;

/**
 * Binding of layout/fra_main_02.xml (hand-written, generated style).
 */
public abstract class FraMain02Binding extends BaseBinding {
    @NonNull public final TextView tv02;
    @NonNull public final FrameLayout container;

    protected FraMain02Binding(DataBindingComponent component, View root) {
        // One onClickListener goes to iv_02 and to iv_fun_01 through iv_fun_09, so the handler
        // must branch on the clicked view's id.
        super(component, root, R.id.iv_02, R.id.iv_fun_01, R.id.iv_fun_02, R.id.iv_fun_03, R.id.iv_fun_04, R.id.iv_fun_05, R.id.iv_fun_06, R.id.iv_fun_07, R.id.iv_fun_08, R.id.iv_fun_09);
        tv02 = root.findViewById(R.id.tv_02);
        container = root.findViewById(R.id.container);
    }
}
