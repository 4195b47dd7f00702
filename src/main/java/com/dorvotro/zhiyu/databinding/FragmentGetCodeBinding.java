/*
 * Exposes the edtPhone EditText and btnSendCode TextView of a get-code layout as final fields.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentGetCodeBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView btnSendCode;
    @NonNull
    public final android.widget.EditText edtPhone;

    /**
     * btnSendCode comes before edtPhone, alphabetically, which is the reverse of their layout
     * slots.
     */
    protected FragmentGetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSendCode
        , android.widget.EditText edtPhone
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendCode = btnSendCode;
        this.edtPhone = edtPhone;
    }
}
