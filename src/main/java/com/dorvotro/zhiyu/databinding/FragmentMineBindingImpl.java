/*
 * Fills a FragmentMineBinding from an inflated root. A static table assigns each of sixteen view
 * ids a slot from 1 to 16 in layout order, and one lookup pass fills a seventeen-slot array. The
 * private constructor casts every slot and passes it in the parent's alphabetical parameter order.
 * Finally it tags the root with this binding and requests a full binding pass.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvotro.zhiyu.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once at class load and shared by all instances. Slot 0 is left free for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.iv_mine_bg, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_real_name, 4);
        sViewsWithIds.put(R.id.tv_mobile, 5);
        sViewsWithIds.put(R.id.btn_sign, 6);
        sViewsWithIds.put(R.id.first_super_text, 7);
        sViewsWithIds.put(R.id.second_super_text, 8);
        sViewsWithIds.put(R.id.third_super_text, 9);
        sViewsWithIds.put(R.id.fourth_super_text, 10);
        sViewsWithIds.put(R.id.siv_my_course, 11);
        sViewsWithIds.put(R.id.rv_my_course, 12);
        sViewsWithIds.put(R.id.siv_my_unit, 13);
        sViewsWithIds.put(R.id.siv_feedback, 14);
        sViewsWithIds.put(R.id.siv_update, 15);
        sViewsWithIds.put(R.id.siv_logout, 16);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen mapped views plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the reordering: the first argument, btnSign, reads slot 6 and the second,
        // firstSuperText, reads slot 7, while refreshLayout, sixth here, reads slot 1. Ten casts
        // target SettingItemView, so swapping two of those slots would pass the casts and bind the
        // wrong row.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.dorvotro.zhiyu.app.widget.SettingItemView) bindings[7]
            , (com.dorvotro.zhiyu.app.widget.SettingItemView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.dorvotro.zhiyu.app.widget.SettingItemView) bindings[8]
            , (com.dorvotro.zhiyu.app.widget.SettingItemView) bindings[14]
            , (com.dorvotro.zhiyu.app.widget.SettingItemView) bindings[16]
            , (com.dorvotro.zhiyu.app.widget.SettingItemView) bindings[11]
            , (com.dorvotro.zhiyu.app.widget.SettingItemView) bindings[13]
            , (com.dorvotro.zhiyu.app.widget.SettingItemView) bindings[15]
            , (com.dorvotro.zhiyu.app.widget.SettingItemView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
