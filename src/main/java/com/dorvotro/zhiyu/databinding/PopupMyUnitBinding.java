/*
 * Holds three text views from one layout, used as a confirm control, a content text and a title,
 * all set once by the subclass.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PopupMyUnitBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView myUnitConfirmButton;
    @NonNull
    public final android.widget.TextView myUnitContent;
    @NonNull
    public final android.widget.TextView myUnitTitle;

    /**
     * All three parameters are TextViews, so a swapped argument compiles and binds a field to the
     * wrong view.
     */
    protected PopupMyUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView myUnitConfirmButton
        , android.widget.TextView myUnitContent
        , android.widget.TextView myUnitTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myUnitConfirmButton = myUnitConfirmButton;
        this.myUnitContent = myUnitContent;
        this.myUnitTitle = myUnitTitle;
    }
}
