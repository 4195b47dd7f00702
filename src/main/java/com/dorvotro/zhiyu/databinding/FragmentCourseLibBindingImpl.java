/*
 * Fills a FragmentCourseLibBinding from an inflated root. A static table gives each of seventeen
 * view ids a slot, and one lookup pass fills an 18-slot array. The private constructor casts each
 * slot to its field type and passes the views up in the parent's parameter order. It ends by
 * tagging the root with this binding and requesting a full binding pass.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvotro.zhiyu.R;

public class FragmentCourseLibBindingImpl extends FragmentCourseLibBinding {

    /**
     * Shared by every instance and filled once when the class loads. Ids map to slots 1 to 17 in
     * layout order, leaving slot 0 for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.rl_live, 3);
        sViewsWithIds.put(R.id.ll_live, 4);
        sViewsWithIds.put(R.id.iv_live_cover, 5);
        sViewsWithIds.put(R.id.btn_live_status, 6);
        sViewsWithIds.put(R.id.tv_live_tip, 7);
        sViewsWithIds.put(R.id.tv_live_title, 8);
        sViewsWithIds.put(R.id.tv_live_teacher, 9);
        sViewsWithIds.put(R.id.tv_live_start_time, 10);
        sViewsWithIds.put(R.id.tv_time_length, 11);
        sViewsWithIds.put(R.id.rl_my_course, 12);
        sViewsWithIds.put(R.id.rv_my_course, 13);
        sViewsWithIds.put(R.id.rl_video, 14);
        sViewsWithIds.put(R.id.rv_video, 15);
        sViewsWithIds.put(R.id.rl_not_must, 16);
        sViewsWithIds.put(R.id.rv_not_must, 17);
    }

    public FragmentCourseLibBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 mapped ids plus the root slot. The count must exceed the highest slot
        // number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    /**
     * Slot order and parameter order differ. The parent takes banner first, which sits in slot 2,
     * and refreshLayout fifth, which comes from slot 1. Each cast must match the view type in the
     * layout, or it throws ClassCastException.
     */
    private FragmentCourseLibBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
