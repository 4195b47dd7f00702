package com.dorvotro.zhiyu.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentMessageBinding extends SimpleBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar toolbar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected FragmentMessageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar toolbar
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}
