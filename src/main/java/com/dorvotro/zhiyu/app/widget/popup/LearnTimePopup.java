/*
 * Centered popup that shows learning progress for a course, a live session or a learn-time record.
 * onCreate binds the layout and makes the close view dismiss. setData then reads minutes learned
 * and total minutes from whichever bean type it receives, fills the name, a minutes label and a
 * percentage progress, and marks the start, report and pass rows whose flags equal 1. setData
 * touches binding, so it has to run after onCreate.
 */
package com.dorvotro.zhiyu.app.widget.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorvotro.zhiyu.bean.CourseBean;
import com.dorvotro.zhiyu.bean.LearnTimeBean;
import com.dorvotro.zhiyu.bean.LiveInfoBean;
import com.dorvotro.zhiyu.databinding.PopupLearnTimeBinding;
import com.renroro.baselib.base.BaseAppKt;

import java.math.BigDecimal;

public class LearnTimePopup extends CenterPopupView {
    private PopupLearnTimeBinding binding;

    public LearnTimePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493276;
    }

    /**
     * Rounds one/two half-up to two decimal places, then scales to a whole percent. For example, 1
     * of 3 gives 0.33 and then 33, and 2 of 3 gives 0.67 and then 67. A zero total returns 0
     * instead of letting the division throw.
     */
    private int calculatePercent(int one, int two) {
        if (two == 0) return 0;
        BigDecimal n1 = new BigDecimal(one);
        BigDecimal n2 = new BigDecimal(two);
        return n1.divide(n2, 2, BigDecimal.ROUND_HALF_UP)
                 .multiply(new BigDecimal(100))
                 .intValue();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.learnTimeClose.setOnClickListener(view -> dismiss());
    }

    /**
     * The three instanceof checks are separate ifs, so each is tested independently, and any other
     * type or null leaves the views unchanged.
     */
    public void setData(Object data) {
        if (data instanceof CourseBean) {
            final CourseBean bean = (CourseBean) data;
            binding.learnTimeName.setText(bean.getName());
            // Html.fromHtml renders only the learned minutes in the font color, so 30 of 45 shows
            // as 30/45 with just the 30 colored.
            String time = String.format("<font color=\"#4070FF\">%s</font>/%s分钟", bean.getUser_learn_time_min(), bean.getAll_learn_time_min());
            binding.learnTimeDuration.setText(Html.fromHtml(time));
            // calculatePercent runs twice with the same inputs, once for the bar value and once
            // for its centre label, so the two always agree.
            binding.learnTimeProgress.setProgressValue(calculatePercent(bean.getUser_learn_time_min(), bean.getAll_learn_time_min()));
            binding.learnTimeProgress.setCenterTitle(calculatePercent(bean.getUser_learn_time_min(), bean.getAll_learn_time_min()) + "%");

            // A status row changes only when its flag is exactly 1, and any other value leaves its
            // icon and text as they were.
            if (bean.is_learn() == 1) {
                setStatusIcon(binding.learnTimeStartStatus, 2131231047);
                binding.learnTimeStartStatus.setText("已开始");
            }

            if (bean.is_report() == 1) {
                setStatusIcon(binding.learnTimeReportStatus, 2131231047);
                binding.learnTimeReportStatus.setText("已上报");
            }

            if (bean.is_pass() == 1) {
                setStatusIcon(binding.learnTimePassStatus, 2131231047);
                binding.learnTimePassStatus.setText("已通过");
            }
        }

        if (data instanceof LiveInfoBean) {
            final LiveInfoBean bean = (LiveInfoBean) data;
            binding.learnTimeName.setText(bean.getTitle());
            String time = String.format("<font color=\"#4070FF\">%s</font>/%s分钟", bean.getUser_learn_time_min(), bean.getAll_learn_time_min());
            binding.learnTimeDuration.setText(Html.fromHtml(time));
            binding.learnTimeProgress.setProgressValue(calculatePercent(bean.getUser_learn_time_min(), bean.getAll_learn_time_min()));
            binding.learnTimeProgress.setCenterTitle(calculatePercent(bean.getUser_learn_time_min(), bean.getAll_learn_time_min()) + "%");

            // A live session marks the start row unconditionally, unlike the other two branches,
            // which check is_learn().
            setStatusIcon(binding.learnTimeStartStatus, 2131231047);
            binding.learnTimeStartStatus.setText("已开始");

            if (bean.is_report() == 1) {
                setStatusIcon(binding.learnTimeReportStatus, 2131231047);
                binding.learnTimeReportStatus.setText("已上报");
            }

            if (bean.is_pass() == 1) {
                setStatusIcon(binding.learnTimePassStatus, 2131231047);
                binding.learnTimePassStatus.setText("已通过");
            }
        }

        if (data instanceof LearnTimeBean) {
            final LearnTimeBean bean = (LearnTimeBean) data;
            binding.learnTimeName.setText(bean.getName());
            String time = String.format("<font color=\"#4070FF\">%s</font>/%s分钟", bean.getUser_learn_time_min(), bean.getAll_learn_time_min());
            binding.learnTimeDuration.setText(Html.fromHtml(time));
            binding.learnTimeProgress.setProgressValue(calculatePercent(bean.getUser_learn_time_min(), bean.getAll_learn_time_min()));
            binding.learnTimeProgress.setCenterTitle(calculatePercent(bean.getUser_learn_time_min(), bean.getAll_learn_time_min()) + "%");

            if (bean.is_learn() == 1) {
                setStatusIcon(binding.learnTimeStartStatus, 2131231047);
                binding.learnTimeStartStatus.setText("已开始");
            }

            if (bean.is_report() == 1) {
                setStatusIcon(binding.learnTimeReportStatus, 2131231047);
                binding.learnTimeReportStatus.setText("已上报");
            }

            if (bean.is_pass() == 1) {
                setStatusIcon(binding.learnTimePassStatus, 2131231047);
                binding.learnTimePassStatus.setText("已通过");
            }
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so they are set to its minimum
     * size first; without that the bounds stay empty and the icon does not show. A null drawable
     * leaves the TextView untouched.
     */
    private void setStatusIcon(TextView tv, int resId) {
        final Drawable icon = ContextCompat.getDrawable(BaseAppKt.getAppContext(), resId);
        if (icon != null) {
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            tv.setCompoundDrawables(icon, null, null, null);
        }
    }
}
