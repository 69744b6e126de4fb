/*
 * Concrete DialogIconBinding with no logic of its own; the parent does all the binding.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogIconBindingImpl extends DialogIconBinding {

    public DialogIconBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
