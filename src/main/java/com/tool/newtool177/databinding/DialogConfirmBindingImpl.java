/*
 * Instantiable DialogConfirmBinding that only forwards its constructor arguments to the parent.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogConfirmBindingImpl extends DialogConfirmBinding {

    public DialogConfirmBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
