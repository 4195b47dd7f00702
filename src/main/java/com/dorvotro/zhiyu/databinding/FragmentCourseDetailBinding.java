/*
 * Holds the course-detail fragment's seven views, an add button, a cover image and five text
 * labels, as final fields. The constructor takes them in alphabetical order of field name, not in
 * the order sViewsWithIds numbers them in FragmentCourseDetailBindingImpl, so the subclass picks
 * the slot for each position.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentCourseDetailBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView btnAdd;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.TextView tvIntroduce;
    @NonNull
    public final android.widget.TextView tvLearnPeople;
    @NonNull
    public final android.widget.TextView tvTeacher;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUserLearnTime;

    /**
     * Only ivCover is an ImageView; the other six arguments are TextViews.
     */
    protected FragmentCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnAdd
        , android.widget.ImageView ivCover
        , android.widget.TextView tvIntroduce
        , android.widget.TextView tvLearnPeople
        , android.widget.TextView tvTeacher
        , android.widget.TextView tvTitle
        , android.widget.TextView tvUserLearnTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.ivCover = ivCover;
        this.tvIntroduce = tvIntroduce;
        this.tvLearnPeople = tvLearnPeople;
        this.tvTeacher = tvTeacher;
        this.tvTitle = tvTitle;
        this.tvUserLearnTime = tvUserLearnTime;
    }
}
