/*
 * Gives the popup bindings the ViewDataBinding hooks for layouts that bind no variables. A single
 * dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, while setVariable and onFieldChange do no work.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class SimpleBinding extends androidx.databinding.ViewDataBinding {

    protected SimpleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to bind. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a binding reports pending work until its first
     * executeBindings. Every method reads or writes it under this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
