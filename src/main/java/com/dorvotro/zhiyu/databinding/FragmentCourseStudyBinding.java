/*
 * Holds a course study screen's MagicIndicator, SuperPlayerView and ViewPager2 as final fields,
 * assigned once by the protected constructor.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentCourseStudyBinding extends SimpleBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final com.tencent.liteav.demo.play.SuperPlayerView superPlayerView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Parameters follow alphabetical field order. The subclass therefore passes magicIndicator
     * before superPlayerView, even though the player has the lower layout slot.
     */
    protected FragmentCourseStudyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , com.tencent.liteav.demo.play.SuperPlayerView superPlayerView
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.superPlayerView = superPlayerView;
        this.viewPager = viewPager;
    }
}
