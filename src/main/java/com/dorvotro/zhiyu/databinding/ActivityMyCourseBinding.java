/*
 * Exposes the my-course screen's refresh container and its RecyclerView as final fields. Both are
 * assigned once from the constructor arguments after SimpleBinding receives the root and
 * _localFieldCount.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityMyCourseBinding extends SimpleBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLayout;

    /**
     * The argument order must match the order in which the subclass passes its cast slots.
     */
    protected ActivityMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
        , androidx.recyclerview.widget.RecyclerView rvLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
        this.rvLayout = rvLayout;
    }
}
