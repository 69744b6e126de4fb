/*
 * Instantiable LayoutMenuFloatingWindowBinding with only a forwarding constructor, so all of its
 * behaviour comes from the parent.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutMenuFloatingWindowBindingImpl extends LayoutMenuFloatingWindowBinding {

    public LayoutMenuFloatingWindowBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
