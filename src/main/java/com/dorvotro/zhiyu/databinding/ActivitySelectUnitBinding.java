/*
 * Holds the select-unit screen's views: a group container with a list, a next button and a change
 * label, plus a second container with a tip label and a change button. All seven are final and set
 * once, in argument order, in the constructor.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivitySelectUnitBinding extends SimpleBinding {
    @NonNull
    public final android.widget.LinearLayout layoutGroup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLayout;
    @NonNull
    public final android.widget.TextView btnNext;
    @NonNull
    public final android.widget.TextView tvChange;
    /**
     * layoutGroupEmpty is a LinearLayout separate from layoutGroup, declared next to
     * tvGroupEmptyTip and btnChange.
     */
    @NonNull
    public final android.widget.LinearLayout layoutGroupEmpty;
    @NonNull
    public final android.widget.TextView tvGroupEmptyTip;
    @NonNull
    public final android.widget.TextView btnChange;

    protected ActivitySelectUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutGroup
        , androidx.recyclerview.widget.RecyclerView rvLayout
        , android.widget.TextView btnNext
        , android.widget.TextView tvChange
        , android.widget.LinearLayout layoutGroupEmpty
        , android.widget.TextView tvGroupEmptyTip
        , android.widget.TextView btnChange
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutGroup = layoutGroup;
        this.rvLayout = rvLayout;
        this.btnNext = btnNext;
        this.tvChange = tvChange;
        this.layoutGroupEmpty = layoutGroupEmpty;
        this.tvGroupEmptyTip = tvGroupEmptyTip;
        this.btnChange = btnChange;
    }
}
