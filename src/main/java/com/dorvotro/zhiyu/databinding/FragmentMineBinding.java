/*
 * Holds the sixteen views of the Mine layout as public final fields. These are a
 * SmartRefreshLayout, ivMineBg and ivAvatar images, tvRealName and tvMobile TextViews, a btnSign
 * TextView, a RecyclerView and ten SettingItemView rows. The protected constructor is the only
 * assignment point. A subclass must therefore supply every view, in the parameter order below,
 * before callers read the fields.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentMineBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView btnSign;
    /**
     * firstSuperText through fourthSuperText and the siv fields all share the SettingItemView
     * type. A swapped argument therefore compiles without error and binds the wrong row.
     */
    @NonNull
    public final com.dorvotro.zhiyu.app.widget.SettingItemView firstSuperText;
    @NonNull
    public final com.dorvotro.zhiyu.app.widget.SettingItemView fourthSuperText;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivMineBg;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMyCourse;
    @NonNull
    public final com.dorvotro.zhiyu.app.widget.SettingItemView secondSuperText;
    @NonNull
    public final com.dorvotro.zhiyu.app.widget.SettingItemView sivFeedback;
    @NonNull
    public final com.dorvotro.zhiyu.app.widget.SettingItemView sivLogout;
    @NonNull
    public final com.dorvotro.zhiyu.app.widget.SettingItemView sivMyCourse;
    @NonNull
    public final com.dorvotro.zhiyu.app.widget.SettingItemView sivMyUnit;
    @NonNull
    public final com.dorvotro.zhiyu.app.widget.SettingItemView sivUpdate;
    @NonNull
    public final com.dorvotro.zhiyu.app.widget.SettingItemView thirdSuperText;
    @NonNull
    public final android.widget.TextView tvMobile;
    @NonNull
    public final android.widget.TextView tvRealName;

    /**
     * Parameters follow alphabetical field order, not layout order. btnSign comes first though its
     * layout slot is 6, and tvRealName comes last though its slot is 4.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSign
        , com.dorvotro.zhiyu.app.widget.SettingItemView firstSuperText
        , com.dorvotro.zhiyu.app.widget.SettingItemView fourthSuperText
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivMineBg
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvMyCourse
        , com.dorvotro.zhiyu.app.widget.SettingItemView secondSuperText
        , com.dorvotro.zhiyu.app.widget.SettingItemView sivFeedback
        , com.dorvotro.zhiyu.app.widget.SettingItemView sivLogout
        , com.dorvotro.zhiyu.app.widget.SettingItemView sivMyCourse
        , com.dorvotro.zhiyu.app.widget.SettingItemView sivMyUnit
        , com.dorvotro.zhiyu.app.widget.SettingItemView sivUpdate
        , com.dorvotro.zhiyu.app.widget.SettingItemView thirdSuperText
        , android.widget.TextView tvMobile
        , android.widget.TextView tvRealName
        ) {
        // super runs first, as Java requires; the fields are set only after the base holds the
        // root.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSign = btnSign;
        this.firstSuperText = firstSuperText;
        this.fourthSuperText = fourthSuperText;
        this.ivAvatar = ivAvatar;
        this.ivMineBg = ivMineBg;
        this.refreshLayout = refreshLayout;
        this.rvMyCourse = rvMyCourse;
        this.secondSuperText = secondSuperText;
        this.sivFeedback = sivFeedback;
        this.sivLogout = sivLogout;
        this.sivMyCourse = sivMyCourse;
        this.sivMyUnit = sivMyUnit;
        this.sivUpdate = sivUpdate;
        this.thirdSuperText = thirdSuperText;
        this.tvMobile = tvMobile;
        this.tvRealName = tvRealName;
    }
}
