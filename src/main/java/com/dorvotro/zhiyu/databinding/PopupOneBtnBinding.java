/*
 * Holds the one text view of its layout as a final public field, set once by the subclass.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PopupOneBtnBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView oneBtnTitle;

    protected PopupOneBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView oneBtnTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oneBtnTitle = oneBtnTitle;
    }
}
