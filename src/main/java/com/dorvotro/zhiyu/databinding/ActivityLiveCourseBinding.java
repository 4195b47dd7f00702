package com.dorvotro.zhiyu.databinding;

import androidx.annotation.NonNull;

public abstract class ActivityLiveCourseBinding extends androidx.databinding.ViewDataBinding {
     // views
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.widget.FrameLayout livecourseVideoContainer;

    /**
     * The parameter order is indicator, pager, container, while the subclass reads them from slots
     * 2, 3 and 1.
     */
    protected ActivityLiveCourseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , android.widget.FrameLayout livecourseVideoContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
        this.livecourseVideoContainer = livecourseVideoContainer;
    }

}
