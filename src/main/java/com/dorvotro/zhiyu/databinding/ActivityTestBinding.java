/*
 * Keeps the test-start screen's five TextViews, tvName, tvInfo, tvTip, btnBack and btnStart, as
 * final fields. Even the two buttons are typed as TextView, so any TextView subclass in the layout
 * fits; each field is set once from the matching constructor argument.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityTestBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.widget.TextView btnBack;
    @NonNull
    public final android.widget.TextView btnStart;

    protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
        , android.widget.TextView tvInfo
        , android.widget.TextView tvTip
        , android.widget.TextView btnBack
        , android.widget.TextView btnStart
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvInfo = tvInfo;
        this.tvTip = tvTip;
        this.btnBack = btnBack;
        this.btnStart = btnStart;
    }
}
