/*
 * Gives a course directory screen typed, final references to its two RecyclerViews (rvTab and
 * rvChapter) and two TextViews, so callers read fields instead of looking views up by id. A
 * subclass finds the views and passes them in through the protected constructor.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentCourseDirectoryBinding extends SimpleBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChapter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTab;
    @NonNull
    public final android.widget.TextView tvSubTitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Views must arrive in this exact order, since each is matched to its field by position.
     */
    protected FragmentCourseDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvChapter
        , androidx.recyclerview.widget.RecyclerView rvTab
        , android.widget.TextView tvSubTitle
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvChapter = rvChapter;
        this.rvTab = rvTab;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }
}
