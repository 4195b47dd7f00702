/*
 * Binds replay course records to item_playback_course rows in the same way PlanCourseAdapter binds
 * courses, adding the teacher name and live start time and passing learned and total minutes to
 * setMinutesText.
 */
package com.dorvotro.zhiyu.ui.study.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.ext.setMinutesText
import com.dorvotro.zhiyu.bean.LiveInfoBean
import com.renroro.baselib.util.SizeUtils
import com.renroro.baselib.base.appContext
import me.bzcoder.easyglide.EasyGlide

/**
 * 学习计划点播课程
 */
class PlaybackCourseAdapter(data: MutableList<LiveInfoBean>?) : BaseQuickAdapter<LiveInfoBean, BaseViewHolder>(R.layout.item_playback_course, data) {
    override fun convert(holder: BaseViewHolder, item: LiveInfoBean) {
        with(EasyGlide) {
            holder.getView<ImageView>(R.id.id_iv).loadRoundCornerImage(appContext, item.cover_image, SizeUtils.dp2px(5f))
        }
        holder.setText(R.id.tv_live_title, item.title)
        // The teacher name follows a fixed label through %s, so a null teacher prints as the text
        // "null".
        holder.setText(R.id.tv_teacher, String.format("直播老师：%s", item.teacher))
        // Formatting with a lone %s turns live_start_time into its string form, so a null value
        // shows "null" instead of clearing the view.
        holder.setText(R.id.tv_live_time, String.format("%s", item.live_start_time))
        val tv_study_time = holder.getView<TextView>(R.id.tv_playback_study_time)
        val video_time: Int = item.user_learn_time_min
        val all_video_time: Int = item.all_learn_time_min
        setMinutesText(tv_study_time, video_time, all_video_time)
    }
}
