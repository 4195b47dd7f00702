/*
 * Bottom sheet that collects a rating and a written comment. onCreate binds the inflated view and
 * wires the submit button, which checks the rating bar and then the trimmed text. Only when both
 * are present does it hand them to CommentListener.onSubmit, after which the popup closes itself.
 */
package com.dorvotro.zhiyu.app.widget.popup;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorvotro.zhiyu.databinding.PopupCommentBinding;
import com.renroro.baselib.util.ToastUtils;

public class CommentPopup extends BottomPopupView {
    private PopupCommentBinding binding;
    private CommentListener     listener;

    public interface CommentListener {
        void onSubmit(float score, String content);
    }

    public CommentPopup(@NonNull Context context, CommentListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493275;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.commentSubmitButton.setOnClickListener(view -> {
            // A rating of 0 counts as no rating, so a toast asks for one and the popup stays open.
            if (binding.commentRatingBar.getRating() == 0) {
                ToastUtils.show("请评价课程满意度");
                return;
            }
            if (TextUtils.isEmpty(binding.commentInput.getText()
                                                      .toString()
                                                      .trim())) {
                ToastUtils.show("请输入评价");
                return;
            }

            // With no listener the click ends here, so valid input is neither delivered nor closes
            // the popup.
            if (listener == null) return;

            listener.onSubmit(binding.commentRatingBar.getRating(), binding.commentInput.getText()
                                                                                        .toString()
                                                                                        .trim());
            dismiss();
        });
    }

    public void setData(Object data) {

    }
}
