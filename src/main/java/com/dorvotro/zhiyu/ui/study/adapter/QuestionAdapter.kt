/*
 * Renders exam questions, each with a nested options list driven by its own AnswerAdapter. convert
 * logs the position and calls bindQuestion. bindQuestion builds the question line with a multiple-
 * or single-choice prefix and attaches a fresh AnswerAdapter to the row's RecyclerView. If the
 * user has answered, it also shows the answer letters and the analysis. setExamType must run
 * before rows bind, because examType decides whether an answered question restores the user's
 * selections or marks the option adapter submitted.
 */
package com.dorvotro.zhiyu.ui.study.adapter

import android.text.Html
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewBasic
import com.dorvotro.zhiyu.bean.Answer
import com.dorvotro.zhiyu.bean.ExamAnswerBean
import com.renroro.baselib.ext.util.toUnderLineString
import com.renroro.baselib.ext.view.hide
import com.renroro.baselib.ext.view.show
import com.renroro.baselib.util.LogUtils

class QuestionAdapter(data: MutableList<ExamAnswerBean>?) : BaseQuickAdapter<ExamAnswerBean, BaseViewHolder>(R.layout.item_question, data) {
    /**
     * Stays -1 until setExamType runs. Values 1 and 2 take the selection-restoring path in
     * bindQuestion, and every other value takes the submitted path.
     */
    private var examType: Int = -1

    override fun convert(holder: BaseViewHolder, item: ExamAnswerBean) {
        LogUtils.log(holder.adapterPosition.toString())
        bindQuestion(holder, item)
    }

    private fun bindQuestion(holder: BaseViewHolder, item: ExamAnswerBean) {
        val tvQuestion = holder.getView<TextView>(R.id.tv_question)
        val tvAnswer = holder.getView<TextView>(R.id.tv_answer)
        val tvAnalysis = holder.getView<TextView>(R.id.tv_analysis)
        val llUserInfo = holder.getView<LinearLayout>(R.id.ll_user_info)
        val rv = holder.getView<RecyclerView>(R.id.rv)
        var answer = ""
        val answerList: List<Answer> = item.answer_list.orEmpty()
        // An option's letter is taken from its position, so index 0 is A and index 2 is C.
        val alphaArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        // Type 1 gets the multiple-choice prefix; any other type, including 0, is labelled single
        // choice.
        answer += if (item.type == 1) "【多选题】${item.question}" else "【单选题】${item.question}"
        tvQuestion.text = answer.toUnderLineString()
        // A new AnswerAdapter is created on every bind, so the setup below repeats each time a row
        // is recycled.
        val answerSingleAdapter = AnswerAdapter(item.answer_list as MutableList<Answer>?)
        rv.setupRecyclerViewBasic(LinearLayoutManager(context), answerSingleAdapter)
        //设置选项类型
        answerSingleAdapter.run {
            setChoiceMode(item.type)
            addChildClickViewIds(R.id.cb_answer)
            setOnItemChildClickListener { _, _, position -> setSelectedPosition(position) }
        }
        if (item.user_has_answer) {
            llUserInfo.show()
            if (examType == 1 || examType == 2) {
                val dataList = answerSingleAdapter.data
                // Each option the user chose is passed to setSelectedPosition by its index. The
                // user info block shown just above is then hidden again for these exam types.
                dataList.forEachIndexed { index, answerDTO ->
                    if (answerDTO.user_choose) {
                        LogUtils.log("当前用户选择的答案：" + holder.adapterPosition + answerDTO.user_choose)
                        answerSingleAdapter.setSelectedPosition(index)
                    }
                }
                llUserInfo.hide()
            } else {
                answerSingleAdapter.run {
                    setSubmitted(true)
                }
            }
            var userAnswer = ""
            var realAnswer = ""
            // Both strings are built in index order, so the same set of letters yields equal
            // strings. For example, correct options at 0 and 2 build ",A,C", which becomes "A,C".
            answerList.forEachIndexed { index, answer ->
                if (answer.is_answer == 1) {
                    realAnswer += "," + alphaArray[index]
                }
                if (answer.user_choose) {
                    userAnswer += "," + alphaArray[index]
                }
            }
            // The comma is stripped and user_answer is written only when at least one option was
            // chosen; otherwise the item's user_answer is left unchanged.
            if (userAnswer.startsWith(",")) {
                userAnswer = userAnswer.substring(1)
                item.user_answer = userAnswer
            }
            if (realAnswer.startsWith(",")) {
                realAnswer = realAnswer.substring(1)
            }
            // Exact string equality decides the color of the user's letters. A full match reuses
            // the correct answer's color, and any missing or extra letter uses a different one.
            answer = if (userAnswer == realAnswer) {
                "【答案】你的答案：" + String.format("<font color=\"#42CC8B\">%s</font>", userAnswer) + ",正确答案：" + String.format("<font color=\"#42CC8B\">%s</font>", realAnswer)
            } else {
                "【答案】你的答案：" + String.format("<font color=\"#FF0000\">%s</font>", userAnswer) + ",正确答案：" + String.format("<font color=\"#42CC8B\">%s</font>", realAnswer)
            }
            // Html.fromHtml turns the font tags into colored spans for the TextView.
            tvAnswer.text = Html.fromHtml(answer)
            var analysis = ""
            analysis += "【解析】${item.answer}"
            tvAnalysis.text = analysis.toUnderLineString()
            // The options list is disabled once the answered state has been drawn.
            rv.setEnabled(false)
        } else {
            llUserInfo.hide()
        }
    }

    /**
     * Only later bindQuestion calls read the new value; rows already bound keep their state until
     * they are rebound.
     */
    fun setExamType(type: Int) {
        examType = type
    }

}
