/*
 * Resolves two text views of its layout. The table gives the title slot 1 and the button slot 2,
 * mapBindings fills a three-slot array from the root, and the constructor passes them up in field
 * order.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvotro.zhiyu.R;

public class PopupRequestMikeBindingImpl extends PopupRequestMikeBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.request_mike_title, 1);
        sViewsWithIds.put(R.id.request_mike_button, 2);
    }

    public PopupRequestMikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PopupRequestMikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button is the first argument but sits in slot 2; both casts are to TextView, so a
        // swapped index would go unnoticed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
