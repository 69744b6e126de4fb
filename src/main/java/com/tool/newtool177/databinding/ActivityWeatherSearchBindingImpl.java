/*
 * Concrete ActivityWeatherSearchBinding; it forwards the component and root, and the parent finds
 * every view.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWeatherSearchBindingImpl extends ActivityWeatherSearchBinding {

    public ActivityWeatherSearchBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
