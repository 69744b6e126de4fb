/*
 * Weather screen binding that adds nothing of its own and passes the component and root view to
 * its base.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VbstActivityWeatherBindingImpl extends VbstActivityWeatherBinding {

    public VbstActivityWeatherBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
