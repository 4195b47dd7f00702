/*
 * Binds the two-button popup layout the same way as the snap popup. The id table assigns slots 1
 * to 4, mapBindings fills a five-slot array from the root, and the constructor casts each slot to
 * its field.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvotro.zhiyu.R;

public class PopupTwoBtnBindingImpl extends PopupTwoBtnBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order: title 1, tips 2, cancel 3, confirm 4. Slot 0 is the root.
        sViewsWithIds.put(R.id.two_btn_title, 1);
        sViewsWithIds.put(R.id.two_btn_tips, 2);
        sViewsWithIds.put(R.id.two_btn_cancel, 3);
        sViewsWithIds.put(R.id.two_btn_confirm, 4);
    }

    public PopupTwoBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PopupTwoBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes cancel, confirm, tips, title, so the slots go in as 3, 4, 2, 1. Since
        // all four are TextViews, a swapped index would bind the wrong view without any error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
