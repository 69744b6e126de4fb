/*
 * Concrete LayoutLittleFloatingWindowBinding; it adds nothing and hands the component and root to
 * the parent constructor.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutLittleFloatingWindowBindingImpl extends LayoutLittleFloatingWindowBinding {

    public LayoutLittleFloatingWindowBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
