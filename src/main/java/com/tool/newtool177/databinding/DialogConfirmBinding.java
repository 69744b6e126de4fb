package com.tool.newtool177.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dialog_confirm.xml, written by hand in the shape data binding generates.
 */
public abstract class DialogConfirmBinding extends BaseBinding {
    protected DialogConfirmBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
