/*
 * Binds the third main page's root only and exposes no views; an onClickListener set here is
 * applied nowhere.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fra_main_03.xml (hand-written, generated style).
 */
public abstract class FraMain03Binding extends BaseBinding {
    protected FraMain03Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
