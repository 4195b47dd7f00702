/*
 * Draws the answer-card grid of numbered question cells. Each cell is colored either by whether
 * the question has been answered or by whether it was answered right. The mode is fixed at
 * construction, and each cell's number is its one-based adapter position.
 */
package com.dorvotro.zhiyu.ui.study.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.bean.ExamAnswerBean
import com.renroro.baselib.util.ColorUtils

/**
 * 答题卡数据
 */
class AnswerCardAdapter(data: MutableList<ExamAnswerBean>?, cardMode: Int) :
    BaseQuickAdapter<ExamAnswerBean, BaseViewHolder>(R.layout.adapter_answercard_item, data) {
    /**
     * A value of 1 colors cells by answered or unanswered. Any other value colors them by
     * is_right.
     */
    private val cardMode //显示模式
            : Int

    override fun convert(holder: BaseViewHolder, item: ExamAnswerBean) {
        val tv: TextView = holder.getView(R.id.tv_no)
        val position = holder.adapterPosition
        // Position 0 shows "1" and position 9 shows "10".
        tv.text = (position + 1).toString()
        if (cardMode == 1) {
            // A null or empty user_answer counts as unanswered and gets the grey cell.
            if (!item.user_answer.isNullOrEmpty()) { //用户选择了
                tv.setBackgroundResource(R.drawable.shape_wrong_cb_bg)
                tv.setTextColor(ColorUtils.getColor(R.color.white))
            } else {
                tv.setBackgroundResource(R.drawable.shape_cb_grey_bg)
                tv.setTextColor(ColorUtils.getColor(R.color.portalMainColorFunction))
            }
        } else {
            // Values of is_right other than 0, 1 or 2 leave the cell's background and text color
            // as the recycled view last had them.
            when (item.is_right) {
                1 -> {
                    //正确答案
                    tv.setBackgroundResource(R.drawable.shape_right_cb_bg)
                    tv.setTextColor(ColorUtils.getColor(R.color.white))
                }
                0 -> {
                    //错误答案或者未答
                    tv.setBackgroundResource(R.drawable.shape_wrong_cb_bg)
                    tv.setTextColor(ColorUtils.getColor(R.color.white))
                }
                2 -> {
                    //未答
                    tv.setBackgroundResource(R.drawable.shape_cb_grey_bg)
                    tv.setTextColor(ColorUtils.getColor(R.color.portalMainColorFunction))
                }
            }
        }
    }

    init {
        this.cardMode = cardMode
    }
}
