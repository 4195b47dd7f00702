/*
 * Binds each message record to a reused item_file_chart row, choosing icon, label and layout from
 * the record's type string. convert first writes the title, remark and creation time that every
 * row shows. The when on type then handles three kinds. Praise rows show the remark in an
 * expandable view and always show the button row. The two task kinds show the plain remark and
 * show the button row only when the record carries the ids its course_type needs. Each branch also
 * sets stv_live's margins to match whether the button row is visible.
 */
package com.dorvotro.zhiyu.ui.study.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.widget.expandview.ExpandableTextView
import com.dorvotro.zhiyu.bean.MessageBean
import com.renroro.baselib.ext.view.hide
import com.renroro.baselib.ext.view.setMargin
import com.renroro.baselib.ext.view.show
import com.renroro.baselib.util.SizeUtils

/**
 * Takes a nullable list that goes straight to BaseQuickAdapter; all per-row work happens in
 * convert, which the base adapter calls for each bound position.
 */
class NoticeAdapter(data: MutableList<MessageBean>?) : BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_file_chart, data) {
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.remark)
        // These three texts are written before the type switch, so a recycled row never keeps the
        // previous record's title, remark or time.
        holder.setText(R.id.tv_time, item.createtime)
        when (item.type) {
            "praise" -> {
                // The background circle and the foreground icon are set as a pair in every branch,
                // because the same ImageView is reused across message types.
                holder.getView<ImageView>(R.id.id_iv).background = ContextCompat.getDrawable(context, R.drawable.icon_circle_praise)
                holder.getView<ImageView>(R.id.id_iv).setImageResource(R.drawable.icon_message_praise)
                // Praise shows the remark through the expandable view inside ll_full_content and
                // hides tv_content, while the task branches do the reverse; each branch sets both
                // views so a reused row cannot show both.
                holder.getView<View>(R.id.ll_full_content).show()
                holder.getView<View>(R.id.tv_content).hide()
                holder.getView<ExpandableTextView>(R.id.tv_full_content).setContent(item.remark)
                holder.getView<View>(R.id.ll_btn).show()
                holder.setText(R.id.tv_jump, "去排行榜看看")
                holder.setText(R.id.tv_name, "点赞通知")
                holder.getView<View>(R.id.ll_btn).show()
                // With the button row visible the bottom margin is 0. The task branches switch to
                // a 20dp bottom margin only when they hide the row. All values pass through dp2px,
                // so 38dp left and 10dp top scale with screen density.
                holder.getView<View>(R.id.stv_live).setMargin(SizeUtils.dp2px(38f), SizeUtils.dp2px(10f), 0, 0)
            }
            "taskNotice" -> {
                holder.getView<ImageView>(R.id.id_iv).background = ContextCompat.getDrawable(context, R.drawable.icon_circle_task)
                holder.getView<ImageView>(R.id.id_iv).setImageResource(R.drawable.icon_message_task)
                holder.getView<View>(R.id.ll_full_content).hide()
                holder.getView<View>(R.id.tv_content).show()
                holder.getView<View>(R.id.ll_btn).show()
                holder.setText(R.id.tv_jump, "去排行榜看看")
                holder.setText(R.id.tv_name, "管理员通知")
                // The button row is shown only when the record holds the ids this course_type
                // needs. Type 0 needs a non-zero course_id; type 1 needs a non-zero live_id and a
                // non-empty student_code; type 2 needs a non-zero live_id plus non-empty room_id
                // and replay_token. For example, a type 2 record with live_id 5 and a null
                // replay_token hides the row and gets the 20dp bottom margin.
                when (item.course_type) {
                    0 -> {
                        if (item.course_id == 0) {
                            holder.getView<View>(R.id.ll_btn).hide()
                            holder.getView<View>(R.id.stv_live).setMargin(SizeUtils.dp2px(38f), SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(20f))
                        } else {
                            holder.getView<View>(R.id.ll_btn).show()
                            holder.getView<View>(R.id.stv_live).setMargin(SizeUtils.dp2px(38f), SizeUtils.dp2px(10f), 0, 0)
                        }
                    }
                    1 -> {
                        // isNullOrEmpty treats null and an empty string alike, so either one hides
                        // the row.
                        if (item.live_id == 0 || item.student_code.isNullOrEmpty()) {
                            holder.getView<View>(R.id.ll_btn).hide()
                            holder.getView<View>(R.id.stv_live).setMargin(SizeUtils.dp2px(38f), SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(20f))
                        } else {
                            holder.getView<View>(R.id.ll_btn).show()
                            holder.getView<View>(R.id.stv_live).setMargin(SizeUtils.dp2px(38f), SizeUtils.dp2px(10f), 0, 0)
                        }
                    }
                    2 -> {
                        if (item.live_id == 0 || item.room_id.isNullOrEmpty() || item.replay_token.isNullOrEmpty()) {
                            holder.getView<View>(R.id.ll_btn).hide()
                            holder.getView<View>(R.id.stv_live).setMargin(SizeUtils.dp2px(38f), SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(20f))
                        } else {
                            holder.getView<View>(R.id.ll_btn).show()
                            holder.getView<View>(R.id.stv_live).setMargin(SizeUtils.dp2px(38f), SizeUtils.dp2px(10f), 0, 0)
                        }
                    }
                }
            }
            "taskStart" -> {
                // Repeats the course_type checks of the taskNotice branch, with its own icon,
                // background and label.
                holder.getView<ImageView>(R.id.id_iv).background = ContextCompat.getDrawable(context, R.drawable.icon_circle_remind)
                holder.getView<ImageView>(R.id.id_iv).setImageResource(R.drawable.icon_message_remind)
                holder.getView<View>(R.id.ll_full_content).hide()
                holder.getView<View>(R.id.tv_content).show()
                holder.setText(R.id.tv_name, "系统通知")
                when (item.course_type) {
                    0 -> {
                        if (item.course_id == 0) {
                            holder.getView<View>(R.id.ll_btn).hide()
                            holder.getView<View>(R.id.stv_live).setMargin(SizeUtils.dp2px(38f), SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(20f))
                        } else {
                            holder.getView<View>(R.id.ll_btn).show()
                            holder.getView<View>(R.id.stv_live).setMargin(SizeUtils.dp2px(38f), SizeUtils.dp2px(10f), 0, 0)
                        }
                    }
                    1 -> {
                        if (item.live_id == 0 || item.student_code.isNullOrEmpty()) {
                            holder.getView<View>(R.id.ll_btn).hide()
                            holder.getView<View>(R.id.stv_live).setMargin(SizeUtils.dp2px(38f), SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(20f))
                        } else {
                            holder.getView<View>(R.id.ll_btn).show()
                            holder.getView<View>(R.id.stv_live).setMargin(SizeUtils.dp2px(38f), SizeUtils.dp2px(10f), 0, 0)
                        }
                    }
                    2 -> {
                        if (item.live_id == 0 || item.room_id.isNullOrEmpty() || item.replay_token.isNullOrEmpty()) {
                            holder.getView<View>(R.id.ll_btn).hide()
                            holder.getView<View>(R.id.stv_live).setMargin(SizeUtils.dp2px(38f), SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(20f))
                        } else {
                            holder.getView<View>(R.id.ll_btn).show()
                            holder.getView<View>(R.id.stv_live).setMargin(SizeUtils.dp2px(38f), SizeUtils.dp2px(10f), 0, 0)
                        }
                    }
                }
            }
        }
    }
}
