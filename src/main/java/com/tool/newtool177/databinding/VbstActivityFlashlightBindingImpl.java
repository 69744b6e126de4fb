/*
 * Concrete VbstActivityFlashlightBinding; construction is passed through unchanged and all lookups
 * happen in the parent.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VbstActivityFlashlightBindingImpl extends VbstActivityFlashlightBinding {

    public VbstActivityFlashlightBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
