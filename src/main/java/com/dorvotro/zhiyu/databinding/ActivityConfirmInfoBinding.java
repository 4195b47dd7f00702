/*
 * Stores the confirm-info layout's four views, all typed as plain TextView, in final non-null
 * fields set once by the constructor.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityConfirmInfoBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView edtName;
    @NonNull
    public final android.widget.TextView edtId;
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.TextView tvChange;

    /**
     * Parameter order matches binding slots 1 to 4 in ActivityConfirmInfoBindingImpl. A swap
     * compiles silently because all four share a type.
     */
    protected ActivityConfirmInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView edtName
        , android.widget.TextView edtId
        , android.widget.TextView btnConfirm
        , android.widget.TextView tvChange
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtName = edtName;
        this.edtId = edtId;
        this.btnConfirm = btnConfirm;
        this.tvChange = tvChange;
    }
}
