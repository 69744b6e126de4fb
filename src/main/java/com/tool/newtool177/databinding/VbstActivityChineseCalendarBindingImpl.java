/*
 * Concrete VbstActivityChineseCalendarBinding, which forwards its arguments so the parent can bind
 * the title include and labels.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VbstActivityChineseCalendarBindingImpl extends VbstActivityChineseCalendarBinding {

    public VbstActivityChineseCalendarBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
