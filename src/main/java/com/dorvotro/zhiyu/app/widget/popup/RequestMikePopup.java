/*
 * Bottom popup that asks the user to accept or reject a request. The constructor stores a
 * RequestMikeListener, and onCreate binds the layout and attaches one click handler for each
 * answer, each reporting its choice before closing the popup.
 */
package com.dorvotro.zhiyu.app.widget.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorvotro.zhiyu.databinding.PopupRequestMikeBinding;

public class RequestMikePopup extends BottomPopupView {
    private PopupRequestMikeBinding binding;
    private RequestMikeListener     listener;

    /**
     * Both methods are abstract, so a caller must implement each even if one answer needs no
     * handling.
     */
    public interface RequestMikeListener {
        void onAccept();

        void onReject();
    }

    public RequestMikePopup(@NonNull Context context, RequestMikeListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493279;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // The title view carries the accept action and requestMikeButton the reject one. Both run
        // the callback first, then dismiss(). dismiss() runs even with no listener.
        binding.requestMikeTitle.setOnClickListener(view -> {
            if (listener != null) listener.onAccept();
            dismiss();
        });
        binding.requestMikeButton.setOnClickListener(view -> {
            if (listener != null) listener.onReject();
            dismiss();
        });
    }

    public void setData(Object data) {

    }
}
