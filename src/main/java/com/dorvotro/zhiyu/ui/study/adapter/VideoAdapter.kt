/*
 * Binds course rows with a name, a rounded cover image, learned or total minutes and a learner
 * count. The divider under each row is hidden on the last row. A highlighted mode restyles every
 * card as a padded, tab-style box and hides its divider.
 */
package com.dorvotro.zhiyu.ui.study.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.ext.setMinutesText
import com.dorvotro.zhiyu.app.ext.setPeopleCountText
import com.dorvotro.zhiyu.bean.CourseBean
import com.renroro.baselib.util.SizeUtils
import com.renroro.baselib.base.appContext
import me.bzcoder.easyglide.EasyGlide

class VideoAdapter(data: MutableList<CourseBean>?) :
    BaseQuickAdapter<CourseBean, BaseViewHolder>(R.layout.item_plan_video, data) {

    /**
     * Read only inside convert. setHighlighted does not rebind, so it has to be set before rows
     * bind or be followed by a refresh.
     */
    private var highlighted = false
    fun setHighlighted(value: Boolean){
        this.highlighted = value
    }

    override fun convert(holder: BaseViewHolder, item: CourseBean) {
        holder.setText(R.id.plan_title, item.name)
            .setGone(R.id.line, holder.adapterPosition == (data.size - 1))
        with(EasyGlide) {
            // The corner radius is 5dp converted to pixels.
            holder.getView<ImageView>(R.id.course_image).loadRoundCornerImage(appContext, item.image, SizeUtils.dp2px(5f))
        }

        // When is_learn is 1, setMinutesText shows the user's minutes against the total; otherwise
        // only the total appears, so 45 becomes 45分钟.
        if (item.is_learn == 1) {
            holder.getView<TextView>(R.id.durationText).apply {
                setMinutesText(this, item.user_learn_time_min, item.all_learn_time_min)
            }
        } else {
            holder.setText(
                R.id.durationText,
                java.lang.String.format("%s分钟", item.all_learn_time_min)
            )
        }
        holder.getView<TextView>(R.id.viewNumberText).apply {
            setPeopleCountText(this, item.learn_people)
        }

        // Highlighted rows also lose their divider even when they are not the last row, and each
        // side gets 10dp of padding.
        if (highlighted) {
            holder.getView<RelativeLayout>(R.id.item_card_root)
                .also {
                    it.setBackgroundResource(R.drawable.tab_item_2_normal_selector)
                    val padding = SizeUtils.dp2px(10f)
                    it.setPadding(padding, padding, padding, padding)
                }
            holder.setGone(R.id.line, true)
        }
    }
}
