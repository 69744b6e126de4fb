/*
 * Concrete LayoutTitleBarBinding; setTitleStr and the back-button click id are inherited
 * unchanged.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {

    public LayoutTitleBarBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
