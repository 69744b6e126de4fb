/*
 * Concrete VbstActivityRulerBinding with only a forwarding constructor; the RulerView lookup is in
 * the parent.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VbstActivityRulerBindingImpl extends VbstActivityRulerBinding {

    public VbstActivityRulerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
