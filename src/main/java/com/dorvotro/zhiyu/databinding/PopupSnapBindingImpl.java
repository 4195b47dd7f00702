/*
 * Binds the snap popup layout. A static table maps each view id to a slot index, mapBindings fills
 * a three-slot array from the root view, and the private constructor passes slots 1 and 2 to the
 * parent's fields.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvotro.zhiyu.R;

public class PopupSnapBindingImpl extends PopupSnapBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root itself, so the views with ids start at 1. Each index here must match
        // the bindings[] index the private constructor casts.
        sViewsWithIds.put(R.id.snap_capture, 1);
        sViewsWithIds.put(R.id.snap_close, 2);
    }

    public PopupSnapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two mapped views. It must grow whenever an id is
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PopupSnapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, which SimpleBinding answers only by clearing
        // that flag.
        invalidateAll();
    }
}
