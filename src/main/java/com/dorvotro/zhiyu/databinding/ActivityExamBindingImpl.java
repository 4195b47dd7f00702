/*
 * Binds the exam layout. Nine ids are found in the inflated tree, and the views, cast to their
 * field types, reach the parent constructor in slot order.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvotro.zhiyu.R;

public class ActivityExamBindingImpl extends ActivityExamBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a bindings slot from 1 to 9; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_process, 1);
        sViewsWithIds.put(R.id.tv_true_count, 2);
        sViewsWithIds.put(R.id.tv_false_count, 3);
        sViewsWithIds.put(R.id.rv_question, 4);
        sViewsWithIds.put(R.id.question_flipper, 5);
        sViewsWithIds.put(R.id.btn_pre, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
        sViewsWithIds.put(R.id.btn_finish, 9);
    }

    public ActivityExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids. Adding an id needs both a map entry and a higher
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 must hold a RecyclerView and an AdapterViewFlipper, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.AdapterViewFlipper) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared before setRootTag stores this binding on it.
        setRootTag(root);
        invalidateAll();
    }
}
