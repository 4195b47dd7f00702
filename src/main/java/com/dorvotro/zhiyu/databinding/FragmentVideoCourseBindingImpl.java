/*
 * Resolves three views of its layout. The id table gives rvTab slot 1, the refresh container slot
 * 2 and rvLayout slot 3; mapBindings fills a four-slot array from the root, and the constructor
 * casts the slots into the base fields.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvotro.zhiyu.R;

public class FragmentVideoCourseBindingImpl extends FragmentVideoCourseBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Table position decides the slots, and their count plus the root's slot 0 gives the size
        // 4 below.
        sViewsWithIds.put(R.id.rv_tab, 1);
        sViewsWithIds.put(R.id.video_course_refresh, 2);
        sViewsWithIds.put(R.id.rv_layout, 3);
    }

    public FragmentVideoCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentVideoCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rvLayout comes from slot 3 and rvTab from slot 1; both casts are to RecyclerView, so a
        // swapped index passes silently and mixes up the two lists.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
