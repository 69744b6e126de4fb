/*
 * Binds the menu floating window's root alone, with no fields; any clickable items must get their
 * listeners outside this binding.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/layout_menu_floating_window.xml (hand-written, generated style).
 */
public abstract class LayoutMenuFloatingWindowBinding extends BaseBinding {
    protected LayoutMenuFloatingWindowBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
