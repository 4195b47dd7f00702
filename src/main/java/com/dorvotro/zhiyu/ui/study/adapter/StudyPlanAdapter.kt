/*
 * Binds each study plan row with its title, date range, progress label, completion badge and a
 * nested list of the plan's courses. Every bind builds a fresh PlanCourseAdapter for that row,
 * fills it from course_list and gives it a debounced click handler that captures the bound
 * PlanBean. A click is routed on the plan's type and, for live plans, on the plan's live_status.
 * Ordinary courses open CourseDetailActivity. Live or replay courses go through a SignPopup:
 * confirm enters the live room or playback, and cancel opens CourseExamActivity.
 */
package com.dorvotro.zhiyu.ui.study.adapter

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.ext.setDebouncedItemClick
import com.dorvotro.zhiyu.app.ext.setLeftDrawable
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewBasic
import com.dorvotro.zhiyu.app.ext.showSignPopup
import com.dorvotro.zhiyu.app.widget.popup.SignPopup
import com.dorvotro.zhiyu.bean.PlanBean
import com.dorvotro.zhiyu.countdown.LiveRoomLauncher
import com.dorvotro.zhiyu.ui.study.activity.CourseDetailActivity
import com.dorvotro.zhiyu.ui.study.activity.CourseExamActivity
import com.renroro.baselib.util.ActivityNavigator
import com.renroro.baselib.util.ToastUtils

class StudyPlanAdapter(data: MutableList<PlanBean>?) :
    BaseQuickAdapter<PlanBean, BaseViewHolder>(R.layout.item_study_plan, data) {

    override fun convert(holder: BaseViewHolder, item: PlanBean) {
        // The date shows as start-end; for example, start_time 09:00 and end_time 10:00 give
        // 09:00-10:00.
        holder.setText(R.id.plan_title, item.title)
            .setText(R.id.date_text, java.lang.String.format("%s-%s", item.start_time, item.end_time))

        // A new nested adapter is created on every bind and attached to this row's RecyclerView,
        // so it replaces whatever a recycled row held before.
        val adapter = PlanCourseAdapter(null).also {
            holder.getView<RecyclerView>(R.id.course_recyclerView).setupRecyclerViewBasic(LinearLayoutManager(context), it)
        }

        val planStatus = holder.getView<TextView>(R.id.status_textView)
        // task_status values 0, 1 and 2 map to not started, in progress and ended, each with its
        // own dot drawable; any other value leaves the label untouched here.
        when (item.task_status) {
            0 -> {
                planStatus.setText("未开始")
                planStatus.setLeftDrawable(R.drawable.dot_status1)
            }
            1 -> {
                planStatus.setText("进行中")
                planStatus.setLeftDrawable(R.drawable.dot_status2)
            }
            2 -> {
                planStatus.setText("已结束")
                planStatus.setLeftDrawable(R.drawable.dot_chain_status3)
            }
        }
        // Only status 2 counts as completed; every other value, including 0, shows the pending
        // badge.
        if (item.status == 2) {
            holder.setText(R.id.normalText, "已完成")
            holder.setBackgroundResource(R.id.normalText, R.drawable.circle_green50_bg24)
        } else {
            holder.setText(R.id.normalText, "待完成")
            holder.setBackgroundResource(R.id.normalText, R.drawable.circle_orange10_line24)
        }

        // Copies course_list into a mutable list for the nested adapter; the click handler below
        // indexes this same data by position.
        adapter.setNewInstance(item.course_list?.toMutableList())
        adapter.setDebouncedItemClick { _, _, position ->
            when (item.type) {
                0 -> {
                    val bundle = Bundle()
                    val course = adapter.data[position]
                    bundle.putInt("course_id", course.course_id)
                    ActivityNavigator.startActivity(CourseDetailActivity::class.java, bundle)
                }
                1 -> {
                    val course = adapter.data[position]
                    // live_status 0 to 2 lead to the live room, 3 leads to playback, 9 means the
                    // course was deleted, and anything else is ignored.
                    when (item.live_status) {
                        0,
                        1,
                        2 -> {
                            val signPopup = SignPopup(context, object : SignPopup.SignListener {
                                override fun onConfirm() {
                                    // Confirm enters the live room with the clicked course's id
                                    // and student_code; launch errors are shown by
                                    // StudyPlanErrorCallback.
                                    LiveRoomLauncher.enterLiveRoom(context, course.course_id, course.student_code,
                                        StudyPlanErrorCallback
                                    )
                                }

                                // Declining the popup opens the course's exam page instead of the
                                // live room.
                                override fun onCancel() {
                                    val bundle = Bundle()
                                    bundle.putInt("course_id", course.course_id)
                                    ActivityNavigator.startActivity(CourseExamActivity::class.java, bundle)
                                }
                            })
                            // The popup is passed to showSignPopup together with the course's
                            // exam_count.
                            signPopup.showSignPopup(signPopup, course.exam_count)
                        }
                        3 -> {
                            val signPopup = SignPopup(context, object : SignPopup.SignListener {
                                override fun onConfirm() {
                                    // Playback uses the clicked course's room_id and replay_token;
                                    // failures to enter are reported through
                                    // StudyPlanPlaybackCallback.
                                    LiveRoomLauncher.openPlayback(context, course.course_id, course.room_id, course.replay_token,
                                        null, null, StudyPlanPlaybackCallback
                                    )
                                }

                                override fun onCancel() {
                                    val bundle = Bundle()
                                    bundle.putInt("course_id", course.course_id)
                                    ActivityNavigator.startActivity(CourseExamActivity::class.java, bundle)
                                }
                            })
                            signPopup.showSignPopup(signPopup, course.exam_count)
                        }
                        9 -> ToastUtils.show("该课程已删除")
                        else -> {}
                    }
                }
            }
        }

    }
}
