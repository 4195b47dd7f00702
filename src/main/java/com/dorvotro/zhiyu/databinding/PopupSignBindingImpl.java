/*
 * Resolves two text views of its layout. sign_homework takes slot 1 and sign_confirm slot 2,
 * mapBindings fills a three-slot array from the root, and the constructor passes them up in field
 * order.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvotro.zhiyu.R;

public class PopupSignBindingImpl extends PopupSignBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sign_homework, 1);
        sViewsWithIds.put(R.id.sign_confirm, 2);
    }

    public PopupSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PopupSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // signConfirm is the first argument but comes from slot 2; a swapped index passes both
        // TextView casts and crosses the two fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
