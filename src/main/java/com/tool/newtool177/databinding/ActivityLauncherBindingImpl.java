/*
 * Instantiable ActivityLauncherBinding; all view lookup happens in the parent, and this class only
 * forwards its arguments.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {

    public ActivityLauncherBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
