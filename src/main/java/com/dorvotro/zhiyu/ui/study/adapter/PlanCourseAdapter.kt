/*
 * Binds study-plan Course records to item_plan_course rows. Each row gets a cover image with 5dp
 * rounded corners and the course name, and the learned and total minutes are handed to
 * setMinutesText together with tv_study_time.
 */
package com.dorvotro.zhiyu.ui.study.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.ext.setMinutesText
import com.dorvotro.zhiyu.bean.Course
import com.renroro.baselib.util.SizeUtils
import com.renroro.baselib.base.appContext
import me.bzcoder.easyglide.EasyGlide

/**
 * 学习计划课程
 */
class PlanCourseAdapter(data: MutableList<Course>?) : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_plan_course, data) {
    override fun convert(holder: BaseViewHolder, item: Course) {
        // The with block makes EasyGlide the receiver so its loadRoundCornerImage can be called on
        // the ImageView; the radius is converted from dp to pixels first.
        with(EasyGlide) {
            holder.getView<ImageView>(R.id.id_iv).loadRoundCornerImage(appContext, item.image, SizeUtils.dp2px(5f))
        }
        holder.setText(R.id.tv_course_name, item.name)
        val tv_study_time = holder.getView<TextView>(R.id.tv_study_time)
        val video_time: Int = item.user_learn_time_min
        val all_video_time: Int = item.all_learn_time_min
        setMinutesText(tv_study_time, video_time, all_video_time)
    }
}
