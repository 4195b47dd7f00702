/*
 * Binding base for a layout with no named views: it holds no fields and only forwards its three
 * arguments to SimpleBinding.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentTeacherBinding extends SimpleBinding {
    protected FragmentTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
