/*
 * Holds a count text view, a tab indicator, a frame container and a page container from one layout
 * as final public fields, set once by the subclass after the SimpleBinding arguments are
 * forwarded.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentStudyBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView btnMsgCount;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final android.widget.FrameLayout rlNotice;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Each view parameter has its own type, so a misordered call fails to compile instead of
     * binding the wrong view.
     */
    protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnMsgCount
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , android.widget.FrameLayout rlNotice
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMsgCount = btnMsgCount;
        this.magicIndicator = magicIndicator;
        this.rlNotice = rlNotice;
        this.viewPager = viewPager;
    }
}
