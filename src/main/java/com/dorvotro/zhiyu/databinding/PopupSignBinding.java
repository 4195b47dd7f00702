/*
 * Holds two text views of one layout as final public fields, set once by the subclass after
 * SimpleBinding is initialised.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PopupSignBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView signConfirm;
    @NonNull
    public final android.widget.TextView signHomework;

    /**
     * Both parameters are TextViews; their order here, not their names at the call site, decides
     * which field gets which view.
     */
    protected PopupSignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView signConfirm
        , android.widget.TextView signHomework
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signConfirm = signConfirm;
        this.signHomework = signHomework;
    }
}
