/*
 * Instantiable VbstActivityCompassBinding that adds nothing and forwards the component and root to
 * the parent.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VbstActivityCompassBindingImpl extends VbstActivityCompassBinding {

    public VbstActivityCompassBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
