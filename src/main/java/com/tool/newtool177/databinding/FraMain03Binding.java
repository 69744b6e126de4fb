package com.tool.newtool177.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fra_main_03.xml, written by hand in the shape data binding generates.
 */
public abstract class FraMain03Binding extends BaseBinding {
    protected FraMain03Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
