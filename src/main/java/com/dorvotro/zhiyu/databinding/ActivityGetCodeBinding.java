package com.dorvotro.zhiyu.databinding;

import androidx.annotation.NonNull;

/**
 * Exposes the views of the get-code layout; each field is set once in the constructor and never
 * reassigned.
 */
public abstract class ActivityGetCodeBinding extends androidx.databinding.ViewDataBinding {
     // views
    @NonNull
    public final android.widget.Button botton;
    @NonNull
    public final android.widget.EditText etPhoneNumber;
    @NonNull
    public final android.widget.EditText etVerificationCode;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.RelativeLayout registered;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameter order must match the cast order in ActivityGetCodeBindingImpl, or views land in
     * the wrong fields or the casts fail.
     */
    protected ActivityGetCodeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button botton
        , android.widget.EditText etPhoneNumber
        , android.widget.EditText etVerificationCode
        , android.widget.ImageView imgBack
        , android.widget.RelativeLayout registered
        , android.widget.TextView tvLogin
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.botton = botton;
        this.etPhoneNumber = etPhoneNumber;
        this.etVerificationCode = etVerificationCode;
        this.imgBack = imgBack;
        this.registered = registered;
        this.tvLogin = tvLogin;
        this.tvTitle = tvTitle;
    }

}
