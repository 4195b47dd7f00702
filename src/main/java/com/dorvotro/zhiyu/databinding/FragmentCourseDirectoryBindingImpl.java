/*
 * Builds a FragmentCourseDirectoryBinding from an inflated root view. A static table maps four
 * view ids to array slots, and one lookup pass fills the array. The private constructor then hands
 * the views to the parent and attaches this binding to the root.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvotro.zhiyu.R;

public class FragmentCourseDirectoryBindingImpl extends FragmentCourseDirectoryBinding {

    /**
     * Filled once at class load. Slots start at 1 because slot 0 of the bindings array always
     * holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_sub_title, 2);
        sViewsWithIds.put(R.id.rv_tab, 3);
        sViewsWithIds.put(R.id.rv_chapter, 4);
    }

    public FragmentCourseDirectoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: the four mapped views plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentCourseDirectoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag has just been cleared, so setRootTag can record this binding on it.
        // invalidateAll then requests a first binding pass.
        setRootTag(root);
        invalidateAll();
    }
}
