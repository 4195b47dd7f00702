/*
 * Resolves four views of its layout. The id table assigns slots 1 to 4, mapBindings fills a
 * five-slot array from the root, and the constructor casts each slot into the field order the base
 * class expects, then tags the root and requests a first bind.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvotro.zhiyu.R;

public class FragmentStudyBindingImpl extends FragmentStudyBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The indicator is first in the table but second among the base arguments, which follow
        // field-name order instead.
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.rl_notice, 2);
        sViewsWithIds.put(R.id.btn_msg_count, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public FragmentStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnMsgCount is the first argument yet comes from slot 3; a wrong index surfaces as a
        // ClassCastException, because all four view types differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
