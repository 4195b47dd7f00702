/*
 * Holds the error layout's restart Button in a final non-null field, filled by the constructor
 * that ActivityErrorBindingImpl calls.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityErrorBinding extends SimpleBinding {
    @NonNull
    public final android.widget.Button btnRestart;

    protected ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnRestart
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRestart = btnRestart;
    }
}
