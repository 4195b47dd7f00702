/*
 * Holds the welcome screen's image and three text views, welcomeImage, tvAppName, tvSkip and
 * welcomeJoin, as final fields. Each is assigned once from the constructor argument in the same
 * position, so the subclass must pass its casts in this order.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityWelcomeBinding extends SimpleBinding {
    @NonNull
    public final android.widget.ImageView welcomeImage;
    @NonNull
    public final android.widget.TextView tvAppName;
    @NonNull
    public final android.widget.TextView tvSkip;
    @NonNull
    public final android.widget.TextView welcomeJoin;

    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView welcomeImage
        , android.widget.TextView tvAppName
        , android.widget.TextView tvSkip
        , android.widget.TextView welcomeJoin
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.welcomeImage = welcomeImage;
        this.tvAppName = tvAppName;
        this.tvSkip = tvSkip;
        this.welcomeJoin = welcomeJoin;
    }
}
