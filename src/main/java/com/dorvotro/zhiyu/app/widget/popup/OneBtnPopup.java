/*
 * Centered single-button popup. onCreate binds the layout and makes a tap on the title view
 * dismiss it, while getMaxWidth limits its width relative to the window unless popupInfo supplies
 * one.
 */
package com.dorvotro.zhiyu.app.widget.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dorvotro.zhiyu.databinding.PopupOneBtnBinding;

public class OneBtnPopup extends CenterPopupView {
    private PopupOneBtnBinding binding;

    public OneBtnPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493278;
    }

    @Override
    protected int getMaxWidth() {
        // When popupInfo.maxWidth is 0, the width is 75% of the window width (e.g. 1080 gives 810). Otherwise it is
        // used as is.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * .75f) : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // Only the title view gets a click handler, so it is the one view that closes this popup.
        binding.oneBtnTitle.setOnClickListener(view -> dismiss());
    }

    public void setTips(String tips) {

    }
}
