/*
 * Stores the course-detail layout's three views in final non-null fields: a LinearLayout
 * container, a MagicIndicator tab strip and a plain View.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityCourseDetailBinding extends SimpleBinding {
    @NonNull
    public final android.widget.LinearLayout viewpagerLinear;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final android.view.View viewLine;

    /**
     * Order matches the Impl's slots 1 to 3; viewLine is typed only as View.
     */
    protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout viewpagerLinear
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , android.view.View viewLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewpagerLinear = viewpagerLinear;
        this.magicIndicator = magicIndicator;
        this.viewLine = viewLine;
    }
}
