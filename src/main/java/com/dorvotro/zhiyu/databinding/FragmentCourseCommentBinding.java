/*
 * Holds the course-comment fragment's comment button, refresh container and list as final fields.
 * The constructor takes btnComment first, although the subclass numbers it slot 3, so argument
 * position and slot number differ here.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentCourseCommentBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView btnComment;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLayout;

    protected FragmentCourseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnComment
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComment = btnComment;
        this.refreshLayout = refreshLayout;
        this.rvLayout = rvLayout;
    }
}
