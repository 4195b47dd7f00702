/*
 * Holds the single list view of its layout as a final public field, set once after SimpleBinding
 * has received its three arguments.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentQaBinding extends SimpleBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLayout;

    protected FragmentQaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLayout = rvLayout;
    }
}
