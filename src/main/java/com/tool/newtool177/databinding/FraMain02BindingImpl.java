/*
 * Concrete FraMain02Binding; the ten click ids and all view lookups live in the parent.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMain02BindingImpl extends FraMain02Binding {

    public FraMain02BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
