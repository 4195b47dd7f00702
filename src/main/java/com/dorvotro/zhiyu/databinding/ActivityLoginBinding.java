package com.dorvotro.zhiyu.databinding;

import androidx.annotation.NonNull;

public abstract class ActivityLoginBinding extends androidx.databinding.ViewDataBinding {
     // views
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.CheckBox cbDefault;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.TextView tvPrivacyAgreement;
    @NonNull
    public final android.widget.TextView tvUserAgreement;

    /**
     * The order is button, check box, logo, privacy text, user text. The two TextViews share a
     * type, so swapping them at a call site would compile.
     */
    protected ActivityLoginBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnLogin
        , android.widget.CheckBox cbDefault
        , android.widget.ImageView ivLogo
        , android.widget.TextView tvPrivacyAgreement
        , android.widget.TextView tvUserAgreement
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.cbDefault = cbDefault;
        this.ivLogo = ivLogo;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.tvUserAgreement = tvUserAgreement;
    }

}
