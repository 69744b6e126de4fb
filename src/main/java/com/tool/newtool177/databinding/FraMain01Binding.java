/*
 * Binds the first main page's root alone; no views are exposed and onClickListener reaches none.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fra_main_01.xml (hand-written, generated style).
 */
public abstract class FraMain01Binding extends BaseBinding {
    protected FraMain01Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
