/*
 * Shared base for every binding in this module. Subclasses pass the ids that take the
 * onClickListener variable, and ViewDataBinding's update cycle is stubbed out because nothing is
 * observed.
 */
package com.tool.newtool177.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tool.newtool177.BR;

/**
 * What every binding of this module would repeat: the root is tagged as bound, and the
 * onClickListener variable goes to the views whose android:onClick the layout binds to it (ids
 * inside an included layout too). The layouts have no other binding expressions.
 */
abstract class BaseBinding extends ViewDataBinding {
    /**
     * Empty when a subclass passes no ids, so setOnClickListener then does nothing.
     */
    private final int[] clickIds;

    BaseBinding(DataBindingComponent component, View root, int... clickIds) {
        // Zero observed fields, which is why onFieldChange can always return false.
        super(component, root, 0);
        this.clickIds = clickIds;
        root.setTag(null);
        setRootTag(root);
    }

    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        for (int id : clickIds) {
            // Each id is looked up afresh on every call, and passing null removes the listener
            // from all of them.
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.onClickListener) {
            // A value that is not a View.OnClickListener fails this cast.
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
