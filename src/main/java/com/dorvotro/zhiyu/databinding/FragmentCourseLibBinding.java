/*
 * Collects the seventeen views of a course library screen as public final fields. These are a
 * BannerViewPager, a SmartRefreshLayout, a group of live-session views, and three TextView and
 * RecyclerView pairs (rlMyCourse/rvMyCourse, rlVideo/rvVideo, rlNotMust/rvNotMust). Callers read
 * the fields directly. The protected constructor is the only place they are assigned, so a
 * subclass must pass every view in the declared order.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentCourseLibBinding extends SimpleBinding {
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager banner;
    @NonNull
    public final android.widget.TextView btnLiveStatus;
    @NonNull
    public final android.widget.ImageView ivLiveCover;
    @NonNull
    public final android.widget.LinearLayout llLive;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * rlLive, rlMyCourse, rlNotMust and rlVideo are declared as TextView, so only TextView and
     * View members are reachable through them without a cast.
     */
    @NonNull
    public final android.widget.TextView rlLive;
    @NonNull
    public final android.widget.TextView rlMyCourse;
    @NonNull
    public final android.widget.TextView rlNotMust;
    @NonNull
    public final android.widget.TextView rlVideo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMyCourse;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNotMust;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideo;
    @NonNull
    public final android.widget.TextView tvLiveStartTime;
    @NonNull
    public final android.widget.TextView tvLiveTeacher;
    @NonNull
    public final android.widget.TextView tvLiveTip;
    @NonNull
    public final android.widget.TextView tvLiveTitle;
    @NonNull
    public final android.widget.TextView tvTimeLength;

    /**
     * Parameters follow alphabetical field order, not layout order. The subclass must supply them
     * in exactly this sequence. Swapping two arguments of the same type, for example two
     * TextViews, would compile but store the wrong view in each field.
     */
    protected FragmentCourseLibBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zhpan.bannerview.BannerViewPager banner
        , android.widget.TextView btnLiveStatus
        , android.widget.ImageView ivLiveCover
        , android.widget.LinearLayout llLive
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView rlLive
        , android.widget.TextView rlMyCourse
        , android.widget.TextView rlNotMust
        , android.widget.TextView rlVideo
        , androidx.recyclerview.widget.RecyclerView rvMyCourse
        , androidx.recyclerview.widget.RecyclerView rvNotMust
        , androidx.recyclerview.widget.RecyclerView rvVideo
        , android.widget.TextView tvLiveStartTime
        , android.widget.TextView tvLiveTeacher
        , android.widget.TextView tvLiveTip
        , android.widget.TextView tvLiveTitle
        , android.widget.TextView tvTimeLength
        ) {
        // The base receives the component, root and local field count before any field is set,
        // because Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btnLiveStatus = btnLiveStatus;
        this.ivLiveCover = ivLiveCover;
        this.llLive = llLive;
        this.refreshLayout = refreshLayout;
        this.rlLive = rlLive;
        this.rlMyCourse = rlMyCourse;
        this.rlNotMust = rlNotMust;
        this.rlVideo = rlVideo;
        this.rvMyCourse = rvMyCourse;
        this.rvNotMust = rvNotMust;
        this.rvVideo = rvVideo;
        this.tvLiveStartTime = tvLiveStartTime;
        this.tvLiveTeacher = tvLiveTeacher;
        this.tvLiveTip = tvLiveTip;
        this.tvLiveTitle = tvLiveTitle;
        this.tvTimeLength = tvTimeLength;
    }
}
