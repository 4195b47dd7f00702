package com.dorvotro.zhiyu.databinding;

import androidx.annotation.NonNull;

public abstract class ActivityGetCodeBinding extends androidx.databinding.ViewDataBinding {
     // views
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.EditText edtPhone;
    @NonNull
    public final android.widget.EditText edtVerificationCode;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.RelativeLayout registered;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The views arrive in this fixed order, not in their slot order. Two EditTexts and two
     * TextViews share types, so swapped arguments would still compile and would put the wrong
     * views in the fields.
     */
    protected ActivityGetCodeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnLogin
        , android.widget.EditText edtPhone
        , android.widget.EditText edtVerificationCode
        , android.widget.ImageView imgBack
        , android.widget.RelativeLayout registered
        , android.widget.TextView tvCount
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.edtPhone = edtPhone;
        this.edtVerificationCode = edtVerificationCode;
        this.imgBack = imgBack;
        this.registered = registered;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

}
