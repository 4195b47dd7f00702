package com.dorvotro.zhiyu.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentGetCodeBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView btnSendCode;
    @NonNull
    public final android.widget.EditText edtPhone;
    @NonNull
    public final com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar toolbar;

    protected FragmentGetCodeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView btnSendCode
        , android.widget.EditText edtPhone
        , com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendCode = btnSendCode;
        this.edtPhone = edtPhone;
        this.toolbar = toolbar;
    }

}
