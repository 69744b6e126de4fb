/*
 * Instantiable FraMain01Binding; it adds no fields and forwards the component and root to the
 * parent.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMain01BindingImpl extends FraMain01Binding {

    public FraMain01BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
