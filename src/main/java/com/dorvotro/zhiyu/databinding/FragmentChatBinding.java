package com.dorvotro.zhiyu.databinding;

public abstract class FragmentChatBinding extends SimpleBinding {
    protected FragmentChatBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
