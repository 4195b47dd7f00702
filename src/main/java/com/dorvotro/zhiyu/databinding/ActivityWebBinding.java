/*
 * Exposes the web screen's root LinearLayout as rootLayout. It is set once from the constructor
 * after SimpleBinding receives that same root view.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityWebBinding extends SimpleBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
