/*
 * Resolves three text views of its layout. The table gives the title slot 1, the content 2 and the
 * confirm view 3; mapBindings fills a four-slot array from the root, and the constructor reverses
 * that order for the base class.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvotro.zhiyu.R;

public class PopupMyUnitBindingImpl extends PopupMyUnitBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The array size 4 below covers these three entries plus the root at slot 0.
        sViewsWithIds.put(R.id.my_unit_title, 1);
        sViewsWithIds.put(R.id.my_unit_content, 2);
        sViewsWithIds.put(R.id.my_unit_confirm_button, 3);
    }

    public PopupMyUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PopupMyUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices run 3, 2, 1 because arguments follow field-name order; all casts are to
        // TextView, so a wrong index is not caught.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
