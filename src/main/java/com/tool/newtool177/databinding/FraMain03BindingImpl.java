/*
 * Instantiable FraMain03Binding with no members beyond a constructor that forwards to the parent.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMain03BindingImpl extends FraMain03Binding {

    public FraMain03BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
