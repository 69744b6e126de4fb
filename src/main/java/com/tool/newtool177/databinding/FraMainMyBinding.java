package com.tool.newtool177.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fra_main_my.xml, written by hand in the shape data binding generates.
 */
public abstract class FraMainMyBinding extends BaseBinding {
    protected FraMainMyBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
