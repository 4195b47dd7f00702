/*
 * Holds the feedback screen's single text input, edtContent, as a final field. It is set once in
 * the constructor after SimpleBinding has received the root and the field count.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityFeedbackBinding extends SimpleBinding {
    @NonNull
    public final android.widget.EditText edtContent;

    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edtContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtContent = edtContent;
    }
}
