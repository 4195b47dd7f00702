/*
 * Resolves three views of its layout: the id table gives each a slot, mapBindings fills a
 * four-slot array from the root, and the constructor casts the slots into the base fields, then
 * tags the root with this binding.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvotro.zhiyu.R;

public class FragmentReceiveCodeBindingImpl extends FragmentReceiveCodeBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_count, 1);
        sViewsWithIds.put(R.id.code_input, 2);
        sViewsWithIds.put(R.id.btn_login, 3);
    }

    public FragmentReceiveCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are the root plus three ids; tvCount sits at slot 1 and btnLogin at slot 3,
        // the reverse of their argument order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentReceiveCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.dorvotro.zhiyu.app.widget.CodeInputView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Runs after the old root tag is cleared, so the root view leads back to this binding.
        setRootTag(root);
        invalidateAll();
    }
}
