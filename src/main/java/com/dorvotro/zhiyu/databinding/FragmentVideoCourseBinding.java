/*
 * Holds two lists and a refresh container from one layout as final public fields, set once by the
 * subclass that found them.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentVideoCourseBinding extends SimpleBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTab;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout videoCourseRefresh;

    /**
     * rvLayout and rvTab share a type, so swapping their positions would compile and bind each
     * field to the other list.
     */
    protected FragmentVideoCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvLayout
        , androidx.recyclerview.widget.RecyclerView rvTab
        , com.scwang.smartrefresh.layout.SmartRefreshLayout videoCourseRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLayout = rvLayout;
        this.rvTab = rvTab;
        this.videoCourseRefresh = videoCourseRefresh;
    }
}
