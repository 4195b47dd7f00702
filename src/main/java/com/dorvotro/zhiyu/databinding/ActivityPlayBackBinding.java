/*
 * Holds five playback-screen views as final fields: a container, two text labels, a play image and
 * a tab indicator. They are assigned in the order the constructor receives them, and that order
 * must line up with the casts in ActivityPlayBackBindingImpl.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityPlayBackBinding extends SimpleBinding {
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.TextView tvSpeed;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    protected ActivityPlayBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        , android.widget.TextView tvSpeed
        , android.widget.TextView tvTime
        , android.widget.ImageView ivPlay
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.tvSpeed = tvSpeed;
        this.tvTime = tvTime;
        this.ivPlay = ivPlay;
        this.magicIndicator = magicIndicator;
    }
}
