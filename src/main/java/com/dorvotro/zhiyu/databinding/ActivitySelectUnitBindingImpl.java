/*
 * Locates seven views of the select-unit screen through sViewsWithIds and passes them to
 * ActivitySelectUnitBinding. Slots 1 to 7 follow the parent constructor's argument order, so slot
 * 5 becomes layoutGroupEmpty and slot 7 becomes btnChange.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvotro.zhiyu.R;

public class ActivitySelectUnitBindingImpl extends ActivitySelectUnitBinding {

    /**
     * btn_next and btn_change both feed TextView fields, so in the layout they must be TextViews
     * or subclasses of TextView, or the casts below fail.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_group, 1);
        sViewsWithIds.put(R.id.rv_layout, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
        sViewsWithIds.put(R.id.tv_change, 4);
        sViewsWithIds.put(R.id.layout_group_empty, 5);
        sViewsWithIds.put(R.id.tv_group_empty_tip, 6);
        sViewsWithIds.put(R.id.btn_change, 7);
    }

    public ActivitySelectUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivitySelectUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
