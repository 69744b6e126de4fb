/*
 * Concrete FraMainMyBinding that passes its component and root unchanged to the parent
 * constructor.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMainMyBindingImpl extends FraMainMyBinding {

    public FraMainMyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
