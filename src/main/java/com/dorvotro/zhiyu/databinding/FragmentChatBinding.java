/*
 * Has no view fields; its constructor only passes the root and _localFieldCount to SimpleBinding.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentChatBinding extends SimpleBinding {
    protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
