/*
 * Holds the capture and close text views of the snap popup layout as final fields, set once
 * through the constructor by PopupSnapBindingImpl, while SimpleBinding supplies the dirty-flag
 * bookkeeping.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PopupSnapBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView snapCapture;
    @NonNull
    public final android.widget.TextView snapClose;

    protected PopupSnapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView snapCapture
        , android.widget.TextView snapClose
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.snapCapture = snapCapture;
        this.snapClose = snapClose;
    }
}
