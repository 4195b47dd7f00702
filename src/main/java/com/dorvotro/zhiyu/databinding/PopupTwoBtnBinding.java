/*
 * Holds the four text views of the two-button popup (title, tips, cancel and confirm) as final
 * fields, set once by PopupTwoBtnBindingImpl.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PopupTwoBtnBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView twoBtnCancel;
    @NonNull
    public final android.widget.TextView twoBtnConfirm;
    @NonNull
    public final android.widget.TextView twoBtnTips;
    @NonNull
    public final android.widget.TextView twoBtnTitle;

    /**
     * Parameters come in alphabetical field order (cancel, confirm, tips, title), not layout
     * order, so the subclass must pass its slots in this same order.
     */
    protected PopupTwoBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView twoBtnCancel
        , android.widget.TextView twoBtnConfirm
        , android.widget.TextView twoBtnTips
        , android.widget.TextView twoBtnTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.twoBtnCancel = twoBtnCancel;
        this.twoBtnConfirm = twoBtnConfirm;
        this.twoBtnTips = twoBtnTips;
        this.twoBtnTitle = twoBtnTitle;
    }
}
