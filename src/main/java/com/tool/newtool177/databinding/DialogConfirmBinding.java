/*
 * Binds only the confirm dialog's root; with no click ids, setting onClickListener on it changes
 * no view.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dialog_confirm.xml (hand-written, generated style).
 */
public abstract class DialogConfirmBinding extends BaseBinding {
    protected DialogConfirmBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
