/*
 * Binds one answer option per row as a lettered CheckBox and styles it from four pieces of adapter
 * state: whether the paper is submitted, whether review mode is on, the choice mode, and the
 * single-choice selected position. Before submission the rows track what the user picks. After
 * submission, outside review mode, they color correct options and wrong picks. Callers change
 * state through the setters, and each setter rebinds every row. With the default choice mode of
 * -1, neither choice branch runs, so setChoiceMode should be called before selections matter.
 */
package com.dorvotro.zhiyu.ui.study.adapter

import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.bean.Answer

class AnswerAdapter(data: MutableList<Answer>?) :
    BaseQuickAdapter<Answer, BaseViewHolder>(R.layout.adapter_answer_item, data) {
    //是否已提交
    private var submitted = false

    //是否是查看答案的模式
    private var reviewMode = false

    //题目类型  单选   多选等
    private var choiceMode = -1

    //单选选中位置
    private var selectedPosition = -1
    /**
     * Single choice works out user_choose from selectedPosition on each bind, so the model follows
     * the position set through setSelectedPosition. Multi choice instead reads and writes
     * user_choose directly.
     */
    override fun convert(helper: BaseViewHolder, item: Answer) {
        val position = helper.adapterPosition
        // Letters are picked by adapter position, so position 0 is "A" and a row at position 2
        // with answer "x" reads "C.x". Positions past 25 fall outside the letter string and throw.
        val answer = String.format("%s.%s", "ABCDEFGHIJKLMNOPQRSTUVWXYZ"[position], item.answer)
        val cb: CheckBox = helper.getView(R.id.cb_answer)
        cb.text = answer

        if (submitted) {
            //设置界面上选中还是未选中
            cb.isEnabled = false
            // Review mode keeps the box enabled and highlights the user's own choices instead of
            // showing which options are right.
            if (reviewMode) {
                cb.isEnabled = true
                when (choiceMode) {
                    0 ->  //singleChoice
                    {
                        // Writing isChecked back into user_choose clears the flag on every other
                        // row as it rebinds, so at most one option stays chosen.
                        cb.isChecked = selectedPosition == helper.adapterPosition
                        item.user_choose = cb.isChecked
                    }
                    1 ->  //multiChoice
                    {
                        // In multi choice the box shows user_choose and a tap writes back to this
                        // row's option, so a recycled row shows and changes its own option.
                        cb.setOnCheckedChangeListener(null)
                        cb.isChecked = item.user_choose
                        cb.setOnCheckedChangeListener { _, checked -> item.user_choose = checked }
                    }
                }
                if (item.user_choose) { //用户选择了
                    cb.setBackgroundResource(R.drawable.shape_selected_cb_bg)
                    cb.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            } else {
                // An option with is_answer 1 is shown as right whether or not the user picked it.
                // Only a picked option that is not the answer gets the wrong style.
                if (item.is_answer == 1) {
                    //展现出正确答案
                    cb.setBackgroundResource(R.drawable.shape_right_cb_bg)
                    cb.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else if (item.user_choose) {
                    if (item.is_answer != 1) { //用户选错了
                        cb.setBackgroundResource(R.drawable.shape_wrong_cb_bg)
                        cb.setTextColor(ContextCompat.getColor(context, R.color.white))
                    }
                }
            }
        } else {
            when (choiceMode) {
                0 ->  //singleChoice
                {
                    // Writing isChecked back into user_choose clears the flag on every other row
                    // as it rebinds, so at most one option stays chosen.
                    cb.isChecked = selectedPosition == helper.adapterPosition
                    item.user_choose = cb.isChecked
                }
                1 ->  //multiChoice
                {
                    cb.setOnCheckedChangeListener(null)
                    cb.isChecked = item.user_choose
                    cb.setOnCheckedChangeListener { _, checked -> item.user_choose = checked }
                }
            }
        }
    }

    /**
     * Setting true after answering, for example, switches all rows into the disabled, colored
     * result view.
     */
    fun setSubmitted(submitted: Boolean) {
        this.submitted = submitted
        notifyDataSetChanged()
    }

    //设置题类型
    fun setChoiceMode(choiceMode: Int) {
        this.choiceMode = choiceMode
        notifyDataSetChanged()
    }

    //设置选中位置
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

}
