/*
 * Binds the fra_main_my page's root with no fields and no click ids, so onClickListener updates
 * nothing.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fra_main_my.xml (hand-written, generated style).
 */
public abstract class FraMainMyBinding extends BaseBinding {
    protected FraMainMyBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
