/*
 * Holds the btnLogin TextView and cbDefault CheckBox of a login layout as final fields, assigned
 * once in the constructor.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentLoginBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView btnLogin;
    @NonNull
    public final android.widget.CheckBox cbDefault;

    /**
     * btnLogin comes first, matching its slot 1 in the subclass.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnLogin
        , android.widget.CheckBox cbDefault
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.cbDefault = cbDefault;
    }
}
