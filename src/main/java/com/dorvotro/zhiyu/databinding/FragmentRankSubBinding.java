/*
 * Holds nine views of one layout: two image views, five text views, a refresh container and a
 * list. All are final public fields received from the subclass, which finds and casts them; this
 * class does no lookup and keeps no other state.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentRankSubBinding extends SimpleBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivPraise;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLayout;
    @NonNull
    public final android.widget.TextView tvLearnTime;
    @NonNull
    public final android.widget.TextView tvMyRank;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPraiseCount;
    @NonNull
    public final android.widget.TextView tvType;

    /**
     * The nine views follow the three SimpleBinding arguments in the same alphabetical order as
     * the fields. The five text views share one type, so a swapped pair still compiles and quietly
     * connects each field to the wrong view.
     */
    protected FragmentRankSubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivPraise
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvLayout
        , android.widget.TextView tvLearnTime
        , android.widget.TextView tvMyRank
        , android.widget.TextView tvName
        , android.widget.TextView tvPraiseCount
        , android.widget.TextView tvType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivPraise = ivPraise;
        this.refreshLayout = refreshLayout;
        this.rvLayout = rvLayout;
        this.tvLearnTime = tvLearnTime;
        this.tvMyRank = tvMyRank;
        this.tvName = tvName;
        this.tvPraiseCount = tvPraiseCount;
        this.tvType = tvType;
    }
}
