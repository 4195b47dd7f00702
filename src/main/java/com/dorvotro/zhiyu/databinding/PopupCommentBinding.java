/*
 * Holds a text input, a rating bar widget and a text view used as a submit control from one
 * layout, all received resolved from the subclass.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PopupCommentBinding extends SimpleBinding {
    @NonNull
    public final android.widget.EditText commentInput;
    @NonNull
    public final com.willy.ratingbar.ScaleRatingBar commentRatingBar;
    @NonNull
    public final android.widget.TextView commentSubmitButton;

    /**
     * The three view types differ, so a misordered call fails to compile; the values themselves
     * are stored without null checks.
     */
    protected PopupCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText commentInput
        , com.willy.ratingbar.ScaleRatingBar commentRatingBar
        , android.widget.TextView commentSubmitButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentInput = commentInput;
        this.commentRatingBar = commentRatingBar;
        this.commentSubmitButton = commentSubmitButton;
    }
}
