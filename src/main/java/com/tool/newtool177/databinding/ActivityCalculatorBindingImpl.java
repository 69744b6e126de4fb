/*
 * Concrete ActivityCalculatorBinding adding nothing; the component and root go straight to the
 * parent constructor.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityCalculatorBindingImpl extends ActivityCalculatorBinding {

    public ActivityCalculatorBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
