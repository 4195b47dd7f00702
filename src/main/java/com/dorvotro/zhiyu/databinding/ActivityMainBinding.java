package com.dorvotro.zhiyu.databinding;

import androidx.annotation.NonNull;

public abstract class ActivityMainBinding extends SimpleBinding {
     // views
    @NonNull
    public final com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx mainBottom;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 mainViewpager;
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout tabLayout;

    /**
     * Passes the binding component, root and local field count up to SimpleBinding, then stores
     * the three views in the order given.
     */
    protected ActivityMainBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx mainBottom
        , androidx.viewpager2.widget.ViewPager2 mainViewpager
        , com.flyco.tablayout.CommonTabLayout tabLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainBottom = mainBottom;
        this.mainViewpager = mainViewpager;
        this.tabLayout = tabLayout;
    }

}
