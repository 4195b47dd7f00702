package com.dorvotro.zhiyu.databinding;

public abstract class FragmentTeacherBinding extends SimpleBinding {
    protected FragmentTeacherBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
