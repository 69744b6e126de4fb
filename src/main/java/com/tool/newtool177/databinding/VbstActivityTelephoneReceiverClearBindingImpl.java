/*
 * Concrete VbstActivityTelephoneReceiverClearBinding; it adds nothing and passes the component and
 * root straight to the parent constructor.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VbstActivityTelephoneReceiverClearBindingImpl extends VbstActivityTelephoneReceiverClearBinding {

    public VbstActivityTelephoneReceiverClearBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
