/*
 * Finds the main screen's bottom navigation bar, pager and tab layout under a root view and passes
 * them to ActivityMainBinding. mapBindings fills a four-slot array using sViewsWithIds, and the
 * private constructor casts each slot to its widget type.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvotro.zhiyu.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainBottom, 1);
        sViewsWithIds.put(R.id.mainViewpager, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view at that id has another type, so the
        // layout and these casts must change together.
        super(bindingComponent, root, 0
            , (com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.flyco.tablayout.CommonTabLayout) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
