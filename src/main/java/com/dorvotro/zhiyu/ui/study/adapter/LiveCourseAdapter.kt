/*
 * Binds a live lesson row with a rounded cover, title, teacher, start time and learned minutes.
 * Only the row at adapter position 0 shows the status button and the info panel, filled from the
 * lesson's status. Every other row hides both.
 */
package com.dorvotro.zhiyu.ui.study.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.allen.library.SuperButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.ext.setMinutesText
import com.dorvotro.zhiyu.bean.LiveInfoBean
import com.renroro.baselib.ext.view.hide
import com.renroro.baselib.ext.view.show
import com.renroro.baselib.util.SizeUtils
import com.renroro.baselib.base.appContext
import me.bzcoder.easyglide.EasyGlide

class LiveCourseAdapter(data: MutableList<LiveInfoBean>?) :
    BaseQuickAdapter<LiveInfoBean, BaseViewHolder>(R.layout.adapter_live_course_item, data) {
    override fun convert(helper: BaseViewHolder, item: LiveInfoBean) {
        // The corner radius is 5dp converted to pixels.
        with(EasyGlide) { helper.getView<ImageView>(R.id.im_live_cover).loadRoundCornerImage(
            appContext,
            item.cover_image,
            SizeUtils.dp2px(5F)
        ) }
        helper.setText(R.id.tv_live_title, item.title)
        // Formatting with %s prints a null teacher or start time as "null".
        val teacher = String.format("直播老师：%s", item.teacher)
        helper.setText(R.id.tv_live_teacher, teacher)
        val time = String.format("%s", item.live_start_time)
        helper.setText(R.id.tv_live_time, time)
        setMinutesText(
            helper.getView(R.id.tv_live_minutes),
            item.user_learn_time_min,
            item.all_learn_time_min
        )
        // The check uses position rather than a field on the item, so whichever lesson comes first
        // in the list gets the status panel.
        if (helper.adapterPosition == 0) {
            helper.getView<View>(R.id.btn_w_checked).show()
            helper.getView<View>(R.id.rl_live_info).show()
            // Status 0 means not started, 1 means live and 2 means ended with playback. Any other
            // value blanks both texts, so a recycled first row shows no leftover status.
            when (item.status) {
                0 -> {
                    //直播状态   0未开始 1进行中 2已结束
                    helper.getView<SuperButton>(R.id.btn_w_checked).text = "未开播"
                    helper.getView<TextView>(R.id.tv_live_info).text = "直播未开始"
                }
                1 -> {
                    helper.getView<SuperButton>(R.id.btn_w_checked).text = "直播中"
                    helper.getView<TextView>(R.id.tv_live_info).text = "正在直播，点击进入"
                }
                2 -> {
                    helper.getView<SuperButton>(R.id.btn_w_checked).text = "已结束"
                    helper.getView<TextView>(R.id.tv_live_info).text = "已结束，点击查看回放"
                }
                else -> {
                    helper.getView<SuperButton>(R.id.btn_w_checked).text = ""
                    helper.getView<TextView>(R.id.tv_live_info).text = ""
                }
            }
        } else {
            // Hiding here is needed because a recycled view may come from position 0, where both
            // views were shown.
            helper.getView<View>(R.id.btn_w_checked).hide()
            helper.getView<View>(R.id.rl_live_info).hide()
        }
    }
}
