package com.dorvotro.zhiyu.app.widget.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.e_2;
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
        // When a.l is 0, the width is 75% of e_2.c's value (e.g. 1080 gives 810). Otherwise a.l is
        // used as is.
        return a.l == 0 ? (int) (e_2.c(getContext()) * .75f) : a.l;
    }

    @Override
    protected void p() {
        super.p();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.oneBtnTitle.setOnClickListener(view -> f());
    }

    public void setTips(String tips) {

    }
}
