package com.dorvotro.zhiyu.databinding;

import androidx.annotation.NonNull;

/**
 * Exposes the login layout's views; each field is set once in the constructor, and parameter order
 * must match the casts in ActivityLoginBindingImpl.
 */
public abstract class ActivityLoginBinding extends androidx.databinding.ViewDataBinding {
     // views
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.ImageView imageViews;
    @NonNull
    public final android.widget.TextView registerTextView;
    @NonNull
    public final android.widget.TextView textView;

    protected ActivityLoginBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button button
        , android.widget.CheckBox checkBox
        , android.widget.ImageView imageViews
        , android.widget.TextView registerTextView
        , android.widget.TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.checkBox = checkBox;
        this.imageViews = imageViews;
        this.registerTextView = registerTextView;
        this.textView = textView;
    }

}
