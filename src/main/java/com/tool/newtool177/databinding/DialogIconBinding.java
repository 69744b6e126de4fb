/*
 * Binds just the icon dialog's root: there are no fields and no click ids, so onClickListener has
 * no effect.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dialog_icon.xml (hand-written, generated style).
 */
public abstract class DialogIconBinding extends BaseBinding {
    protected DialogIconBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
