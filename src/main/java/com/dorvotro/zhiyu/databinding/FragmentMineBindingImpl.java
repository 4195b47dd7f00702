package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvotro.zhiyu.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.iv_mine_bg, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_real_name, 5);
        sViewsWithIds.put(R.id.tv_mobile, 6);
        sViewsWithIds.put(R.id.btn_sign, 7);
        sViewsWithIds.put(R.id.first_super_text, 8);
        sViewsWithIds.put(R.id.second_super_text, 9);
        sViewsWithIds.put(R.id.third_super_text, 10);
        sViewsWithIds.put(R.id.fourth_super_text, 11);
        sViewsWithIds.put(R.id.siv_my_course, 12);
        sViewsWithIds.put(R.id.rv_my_course, 13);
        sViewsWithIds.put(R.id.siv_my_unit, 14);
        sViewsWithIds.put(R.id.siv_feedback, 15);
        sViewsWithIds.put(R.id.siv_update, 16);
        sViewsWithIds.put(R.id.siv_logout, 17);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.dorvotro.zhiyu.app.widget.SettingItemView) bindings[8]
            , (com.dorvotro.zhiyu.app.widget.SettingItemView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.dorvotro.zhiyu.app.widget.SettingItemView) bindings[9]
            , (com.dorvotro.zhiyu.app.widget.SettingItemView) bindings[15]
            , (com.dorvotro.zhiyu.app.widget.SettingItemView) bindings[17]
            , (com.dorvotro.zhiyu.app.widget.SettingItemView) bindings[12]
            , (com.dorvotro.zhiyu.app.widget.SettingItemView) bindings[14]
            , (com.dorvotro.zhiyu.app.widget.SettingItemView) bindings[16]
            , (com.dorvotro.zhiyu.app.widget.SettingItemView) bindings[10]
            , (com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
