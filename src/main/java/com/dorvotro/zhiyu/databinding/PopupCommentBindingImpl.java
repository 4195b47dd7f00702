/*
 * Resolves the three views of its layout. The table maps the rating bar to slot 1, the input to 2
 * and the submit view to 3, mapBindings fills a four-slot array from the root, and the constructor
 * casts each slot, then tags the root.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvotro.zhiyu.R;

public class PopupCommentBindingImpl extends PopupCommentBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table order, not the field order the base constructor uses.
        sViewsWithIds.put(R.id.comment_rating_bar, 1);
        sViewsWithIds.put(R.id.comment_input, 2);
        sViewsWithIds.put(R.id.comment_submit_button, 3);
    }

    public PopupCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PopupCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The input is the first argument but comes from slot 2, and the rating bar from slot 1; a
        // wrong index fails at its cast.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
