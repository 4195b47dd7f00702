/*
 * Centered confirm/cancel dialog. The constructor takes a ConfirmListener, and onCreate binds the
 * layout and routes the confirm and cancel buttons to onConfirm and onCancel. The setters change
 * the title, tips and button labels afterwards, and getMaxWidth limits the width relative to the
 * window unless popupInfo supplies one.
 */
package com.dorvotro.zhiyu.app.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dorvotro.zhiyu.databinding.PopupTwoBtnBinding;

public class TwoBtnPopup extends CenterPopupView {
    private PopupTwoBtnBinding binding;
    private ConfirmListener    listener;

    /**
     * onConfirm is the only abstract method, so the interface can be written as a lambda. onCancel
     * defaults to doing nothing, which makes cancel simply close the popup.
     */
    public interface ConfirmListener {
        void onConfirm();

        default void onCancel() {}
    }

    public TwoBtnPopup(@NonNull Context context, ConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493282;
    }

    @Override
    protected int getMaxWidth() {
        // When popupInfo.maxWidth is 0, the width is 75% of the window width. Otherwise it is used as is.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * .75f) : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // The unqualified OnClickListener is View.OnClickListener, which is in scope because the
        // popup is itself a View.
        binding.twoBtnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button notifies the listener before dismiss().
                if (listener != null) listener.onConfirm();
                dismiss();
            }
        });
        binding.twoBtnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onCancel();
                dismiss();
            }
        });
    }

    /**
     * binding is only assigned in onCreate(). These setters dereference it, so calling them earlier
     * throws.
     */
    public void setTips(String tips) {
        binding.twoBtnTips.setText(tips);
    }

    public void setTitle(String title) {
        binding.twoBtnTitle.setText(title);
    }

    public void setCancelText(String cancelText) {
        binding.twoBtnCancel.setText(cancelText);
    }

    public void setConfirmText(String confirmText) {
        binding.twoBtnConfirm.setText(confirmText);
    }
}
