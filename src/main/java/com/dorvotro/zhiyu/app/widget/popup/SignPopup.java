package com.dorvotro.zhiyu.app.widget.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorvotro.zhiyu.databinding.PopupSignBinding;

public class SignPopup extends CenterPopupView {
    private PopupSignBinding binding;
    private SignListener     listener;

    public interface SignListener {
        void onConfirm();

        void onCancel();
    }

    public SignPopup(@NonNull Context context, SignListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493280;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // Unlike the other popups, a null listener leaves this one open. Otherwise dismiss() runs before
        // the callback.
        binding.signConfirm.setOnClickListener(view -> {
            if (listener == null) return;
            dismiss();
            listener.onConfirm();
        });

        binding.signHomework.setOnClickListener(view -> {
            if (listener == null) return;
            dismiss();
            listener.onCancel();
        });
    }

    /**
     * binding is only assigned in onCreate(), so calling this earlier throws.
     */
    public void setData(int homeworkId) {
        binding.signHomework.setText(String.format("课堂作业：%s", homeworkId));
    }
}
