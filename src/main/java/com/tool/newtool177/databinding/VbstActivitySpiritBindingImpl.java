/*
 * Instantiable VbstActivitySpiritBinding that forwards the component and root, leaving all binding
 * to the parent.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VbstActivitySpiritBindingImpl extends VbstActivitySpiritBinding {

    public VbstActivitySpiritBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
