/*
 * Binds a course study layout by giving the player, indicator and pager fixed slots and filling
 * them in one lookup pass over the root. It casts each slot to its field type and finally tags the
 * root with this binding.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvotro.zhiyu.R;

public class FragmentCourseStudyBindingImpl extends FragmentCourseStudyBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order. The constructor reads slot 2 first to match the
        // parent's parameter order.
        sViewsWithIds.put(R.id.super_player_view, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public FragmentCourseStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentCourseStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (com.tencent.liteav.demo.play.SuperPlayerView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
