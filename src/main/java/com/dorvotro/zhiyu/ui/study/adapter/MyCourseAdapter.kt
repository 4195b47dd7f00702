/*
 * Binds one enrolled course row with name, learned minutes, a rounded cover image and a progress
 * bar measured in minutes.
 */
package com.dorvotro.zhiyu.ui.study.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.ext.setMinutesText
import com.dorvotro.zhiyu.bean.CourseBean
import com.warkiz.widget.IndicatorSeekBar
import com.renroro.baselib.util.SizeUtils
import com.renroro.baselib.base.appContext
import me.bzcoder.easyglide.EasyGlide

class MyCourseAdapter(data: MutableList<CourseBean>?) :
    BaseQuickAdapter<CourseBean, BaseViewHolder>(R.layout.adapter_course_item, data) {
    override fun convert(helper: BaseViewHolder, item: CourseBean) {
        helper.setText(R.id.tv_sec_name, item.name)
        setMinutesText(
            helper.getView(R.id.tv_learn_minutes),
            item.user_learn_time_min,
            item.all_learn_time_min
        )
        // The image corners use a 5dp radius converted to pixels.
        with(EasyGlide) { helper.getView<ImageView>(R.id.im_live_cover).loadRoundCornerImage(
            appContext,
            item.image,
            SizeUtils.dp2px(5F)
        ) }
        // The progress bar is filled only when all_learn_time is non-null. Otherwise it shows none,
        // whatever course the recycled row showed before.
        if (item.all_learn_time != null) {
            // The bar's max is the course's total minutes and its progress is the user's minutes,
            // so 15 of 60 fills a quarter. The max is set before the progress.
            helper.getView<IndicatorSeekBar>(R.id.isb_learn_progress)
                .setMax(item.all_learn_time_min)
            helper.getView<IndicatorSeekBar>(R.id.isb_learn_progress)
                .setProgress(item.user_learn_time_min)
        } else helper.getView<IndicatorSeekBar>(R.id.isb_learn_progress).setProgress(0)
    }
}
