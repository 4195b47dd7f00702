/*
 * Holds a text view used as a button, a custom code input widget and a count text view from one
 * layout, all passed in resolved by the subclass.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentReceiveCodeBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView btnLogin;
    @NonNull
    public final com.dorvotro.zhiyu.app.widget.CodeInputView codeInput;
    @NonNull
    public final android.widget.TextView tvCount;

    /**
     * btnLogin and tvCount share a type, so swapping their positions would compile and bind each
     * field to the other view.
     */
    protected FragmentReceiveCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnLogin
        , com.dorvotro.zhiyu.app.widget.CodeInputView codeInput
        , android.widget.TextView tvCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.codeInput = codeInput;
        this.tvCount = tvCount;
    }
}
