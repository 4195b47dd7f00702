/*
 * Stores four views of the code-entry screen: the tvMobile and tvCount labels, a CodeInputView and
 * a login Button. Each is a final field, set once in the constructor after SimpleBinding is given
 * the root.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityReceiveCodeBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView tvMobile;
    @NonNull
    public final android.widget.TextView tvCount;
    /**
     * CodeInputView comes from this app's own widget package, not from the platform.
     */
    @NonNull
    public final com.dorvotro.zhiyu.app.widget.CodeInputView codeInputView;
    @NonNull
    public final android.widget.Button btnLogin;

    protected ActivityReceiveCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMobile
        , android.widget.TextView tvCount
        , com.dorvotro.zhiyu.app.widget.CodeInputView codeInputView
        , android.widget.Button btnLogin
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMobile = tvMobile;
        this.tvCount = tvCount;
        this.codeInputView = codeInputView;
        this.btnLogin = btnLogin;
    }
}
