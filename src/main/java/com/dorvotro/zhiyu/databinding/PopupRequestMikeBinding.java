/*
 * Holds two text views of one layout, a control and a title, as final public fields set once by
 * the subclass.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PopupRequestMikeBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView requestMikeButton;
    @NonNull
    public final android.widget.TextView requestMikeTitle;

    /**
     * Both parameters are TextViews, so swapping them compiles and binds each field to the other
     * view.
     */
    protected PopupRequestMikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView requestMikeButton
        , android.widget.TextView requestMikeTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requestMikeButton = requestMikeButton;
        this.requestMikeTitle = requestMikeTitle;
    }
}
