package com.dorvotro.zhiyu.app.widget.popup;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorvotro.zhiyu.bean.UserInfo;
import com.dorvotro.zhiyu.databinding.PopupMyUnitBinding;
import com.dorvotro.zhiyu.ui.login.activity.SelectUnitActivity;
import com.renroro.baselib.util.ActivityNavigator;

public class MyUnitPopup extends BottomPopupView {
    private PopupMyUnitBinding binding;

    public MyUnitPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493277;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // The popup runs dismiss() before navigating and passes type 2 in the bundle to
        // SelectUnitActivity.
        binding.myUnitConfirmButton.setOnClickListener(view -> {
            dismiss();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            ActivityNavigator.startActivity(SelectUnitActivity.class, bundle);
        });
    }

    /**
     * binding is only assigned in onCreate(), so this throws if called before that has run. A null object
     * also throws.
     */
    public void setData(UserInfo object) {
        binding.myUnitContent.setText(object.getGroup_name());
        binding.myUnitTitle.setText(object.getDepartment_name());
    }
}
