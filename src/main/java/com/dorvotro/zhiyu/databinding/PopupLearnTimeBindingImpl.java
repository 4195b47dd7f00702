/*
 * Resolves seven views of its layout. The id table numbers them 1 to 7, mapBindings walks the root
 * into an eight-slot array, and the private constructor picks slots in the base class's argument
 * order before tagging the root and requesting a first bind.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvotro.zhiyu.R;

public class PopupLearnTimeBindingImpl extends PopupLearnTimeBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Table order fixes the slots: close 1, name 2, duration 3, progress 4, start status 5,
        // report status 6, pass status 7.
        sViewsWithIds.put(R.id.learn_time_close, 1);
        sViewsWithIds.put(R.id.learn_time_name, 2);
        sViewsWithIds.put(R.id.learn_time_duration, 3);
        sViewsWithIds.put(R.id.learn_time_progress, 4);
        sViewsWithIds.put(R.id.learn_time_start_status, 5);
        sViewsWithIds.put(R.id.learn_time_report_status, 6);
        sViewsWithIds.put(R.id.learn_time_pass_status, 7);
    }

    public PopupLearnTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PopupLearnTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order, so indices run 1, 3, 2, 7, 4, 6, 5. Only
        // the wave widget's cast would catch a wrong index; the six text slots accept each other
        // silently.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.dorvotro.zhiyu.app.widget.WaveLoadingView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
