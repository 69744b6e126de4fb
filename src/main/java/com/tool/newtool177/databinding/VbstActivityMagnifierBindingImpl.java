/*
 * Instantiable VbstActivityMagnifierBinding; it adds no fields and forwards the component and root
 * upward.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VbstActivityMagnifierBindingImpl extends VbstActivityMagnifierBinding {

    public VbstActivityMagnifierBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
