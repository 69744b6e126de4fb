/*
 * Binds the little floating window's root only. No click ids are passed, so setVariable accepts
 * onClickListener yet no view receives it.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/layout_little_floating_window.xml (hand-written, generated style).
 */
public abstract class LayoutLittleFloatingWindowBinding extends BaseBinding {
    protected LayoutLittleFloatingWindowBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
