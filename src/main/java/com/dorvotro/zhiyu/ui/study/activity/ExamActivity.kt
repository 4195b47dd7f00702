/*
 * Runs a quiz screen that shows one question at a time and grades each answer as it is submitted.
 * `initData` passes the exam and course ids from the intent to the view model. `initObserver` then
 * receives the question list and feeds it to two views. One is an `AdapterViewFlipper` whose pages
 * are built by `renderQuestion`; the other is a horizontal strip in the `RecyclerView`. The shared
 * `currentIndex` keeps the flipper, the strip, the button states and the grading on the same
 * question. `initView` must create `questionAdapter` before the observer fires, because the
 * observer and every button handler read it.
 */
package com.dorvotro.zhiyu.ui.study.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterViewFlipper
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.app.ext.setTitleOnly
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewBasic
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar
import com.dorvotro.zhiyu.bean.ExamAnswerBean
import com.dorvotro.zhiyu.databinding.ActivityExamBinding
import com.dorvotro.zhiyu.ui.study.adapter.AnswerAdapter
import com.dorvotro.zhiyu.ui.study.adapter.QuestionAdapter
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.ext.util.toSpanned
import com.renroro.baselib.ext.view.hide
import com.renroro.baselib.ext.view.setOnClick
import com.renroro.baselib.ext.view.show
import com.renroro.baselib.util.LogUtils

class ExamActivity : BaseActivity<RequestStudyViewModel, ActivityExamBinding>() {

    private lateinit var questionAdapter: QuestionAdapter
    /**
     * Next and Previous change this together with the flipper, so grading and `renderQuestion`
     * read the question that is on screen.
     */
    private var currentIndex = 0 // 当前展示的题目下标
    private var viewFlipper: AdapterViewFlipper? = null //试题的切换
    /**
     * This stays null until the list arrives, so the `?.` calls before then do nothing.
     */
    private var flipAdapter: BaseAdapter? = null
    /**
     * Each successful submit adds one to exactly one of the two counters, and neither counter is
     * ever reset.
     */
    private var trueCount = 0  //正确的
    private var falseCount = 0 //错误的


    override fun initData() {
        // With no extras nothing is loaded. A missing key makes `getInt` return 0.
        intent.extras?.let { bundle ->
            val examId = bundle.getInt("exam_id")
            val courseId = bundle.getInt("course_id")
            viewModel.loadExamTestList(examId, courseId)
        }

    }

    override fun initListener() {
        //点击下一题
        mBinding.btnNext.setOnClick {
            // The flipper is advanced before the index, so the next `getView` call logs and
            // renders against the new index.
            viewFlipper?.showNext()
            currentIndex++
            mBinding.rvQuestion.scrollToPosition(currentIndex)
            // The progress label is 1-based: index 2 of 5 questions shows "3/5".
            mBinding.tvProcess.text = "${currentIndex + 1}/${questionAdapter.data.size}"
            if (currentIndex == 0) {//第一题
                mBinding.btnNext.show()
                mBinding.btnPre.hide()
                mBinding.btnSubmit.show()
            } else if (currentIndex == questionAdapter.data.size - 1) {
                mBinding.btnNext.hide()
                mBinding.btnPre.show()
                mBinding.btnSubmit.show()
            } else {
                // An unanswered middle question hides Next, so the user has to submit before
                // moving on. An answered one hides Submit instead.
                if (questionAdapter.data[currentIndex].user_has_answer) {
                    mBinding.btnNext.show()
                    mBinding.btnPre.show()
                    mBinding.btnSubmit.hide()
                    mBinding.btnFinish.hide()
                } else {
                    mBinding.btnNext.hide()
                    mBinding.btnPre.show()
                    mBinding.btnSubmit.show()
                }
            }
        }

        //点击上一题
        mBinding.btnPre.setOnClick {
            viewFlipper?.showPrevious()
            currentIndex--
            mBinding.rvQuestion.scrollToPosition(currentIndex)
            mBinding.tvProcess.text = "${currentIndex + 1}/${questionAdapter.data.size}"
            if (currentIndex == 0) {
                mBinding.btnNext.show()
                mBinding.btnPre.hide()
                mBinding.btnSubmit.hide()
            } else {
                mBinding.btnNext.show()
                mBinding.btnPre.show()
                mBinding.btnSubmit.hide()
                mBinding.btnFinish.hide()
            }
        }

        // 点击提交答案
        mBinding.btnSubmit.setOnClick {
            // 检查当前题目是否有选项被选中
            val hasUserChoose = hasAnyUserChoose()
            // 如果没有选项被选中，则直接弹出提示并返回，不执行任何操作
            if (!hasUserChoose) {
                showToast("请选择答案")
                return@setOnClick
            }
            //对错
            val isCorrect = checkAnswerCorrect()
            // Each submit moves one counter. An answer that is only partly right on a
            // multiple-choice question counts as wrong.
            if (isCorrect) {
                trueCount++
                mBinding.tvTrueCount.text = trueCount.toString()
            } else {
                falseCount++
                mBinding.tvFalseCount.text = falseCount.toString()
            }
            // 标记当前题目为已回答
            questionAdapter.data[currentIndex].user_has_answer = true
            // 通知适配器数据发生变化，刷新UI: the strip and the page, which then shows the answer
            questionAdapter.notifyDataSetChanged()
            // This refreshes the flipper, whose `getView` rebuilds the page; with
            // `user_has_answer` now true, the page shows the answer panel.
            flipAdapter?.notifyDataSetChanged()

            // 根据当前索引更新按钮的状态; a single question is the last one
            if (currentIndex == 0 && questionAdapter.data.size > 1) {// 如果是第一题
                mBinding.btnNext.show()
                mBinding.btnPre.hide()
                mBinding.btnSubmit.hide()
            } else if (currentIndex == questionAdapter.data.size - 1) {// 如果是最后一题
                mBinding.btnFinish.show()
                mBinding.btnNext.hide()
                mBinding.btnPre.hide()
                mBinding.btnSubmit.hide()
            } else {// 如果是中间的题目
                mBinding.btnNext.show()
                mBinding.btnPre.show()
                mBinding.btnSubmit.hide()
            }
        }

        //点击返回
        mBinding.btnFinish.setOnClick {
            finish()
        }
    }

    /**
     * Builds comma-joined letter keys in option order for the correct options (`is_answer == 1`)
     * and for the chosen ones, then compares the strings. For example, if options 0 and 2 are
     * correct and the user picks both, both keys are "A,C" and the result is true; picking only
     * option 0 gives "A", which is false. Both keys must be non-empty, so a question with no
     * marked correct option is never counted as right.
     */
    private fun checkAnswerCorrect(): Boolean {
        val currentData = questionAdapter.data[currentIndex]
        var userAnswer = ""
        var correctAnswer = ""


        for ((index, item) in currentData.answer_list.orEmpty().withIndex()) {
            //正确答案
            if (item.is_answer == 1) {
                // The option index selects a letter, so it must stay below 26.
                correctAnswer += ",${"ABCDEFGHIJKLMNOPQRSTUVWXYZ"[index]}"
            }
            //选中答案
            if (item.user_choose) {
                userAnswer += ",${"ABCDEFGHIJKLMNOPQRSTUVWXYZ"[index]}"
            }
        }


        // This drops the leading comma. `user_answer` is written only when at least one option was
        // chosen.
        if (userAnswer.startsWith(",")) {
            userAnswer = userAnswer.substring(1)
            currentData.user_answer = userAnswer
        }

        if (correctAnswer.startsWith(",")) {
            correctAnswer = correctAnswer.substring(1)
        }
        return userAnswer.isNotEmpty() && correctAnswer.isNotEmpty() && userAnswer == correctAnswer
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mToolbar = findViewById<CommonTitleBar>(R.id.toolbar)
        mToolbar.setTitleOnly(getString(R.string.app_name))

        viewFlipper = mBinding.questionFlipper
        questionAdapter = QuestionAdapter(null)

        // Turning off horizontal scrolling stops the user from swiping the strip; it moves only
        // through `scrollToPosition` from the buttons.
        val layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }

        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        mBinding.rvQuestion.setupRecyclerViewBasic(manager = layoutManager, adapter = questionAdapter)

    }

    override fun initObserver() {
        // Every emission replaces both adapters and resets the progress label to the first
        // question.
        viewModel.examTestList.observe(this, Observer { data ->
            mBinding.tvProcess.text = "${1}/${data.size}"

            // `getView` inflates a fresh page on every call, so each refresh redraws the page from
            // the bean's current flags (`user_choose`, `user_has_answer`).
            flipAdapter = object : BaseAdapter() {
                override fun getCount(): Int {
                    return data.size
                }

                override fun getItem(position: Int): Any {
                    return position
                }

                override fun getItemId(position: Int): Long {
                    return position.toLong()
                }

                @SuppressLint("ViewHolder")
                override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                    LogUtils.log("$currentIndex")
                    val view = LayoutInflater.from(this@ExamActivity).inflate(R.layout.layout_question, null)
                    renderQuestion(view, data[position])
                    return view
                }
            }
            viewFlipper?.adapter = flipAdapter
            // `toMutableList` copies only the list, so the strip shares the same bean objects as
            // `data`. Flags set through `questionAdapter.data` are therefore seen by the flipper's
            // `getView`.
            questionAdapter.setNewInstance(data.toMutableList())
        })
    }

    /**
     * Returns true at the first option of the current question flagged `user_choose`. A null or
     * empty option list gives false.
     */
    private fun hasAnyUserChoose(): Boolean {
        val data = questionAdapter.data[currentIndex].answer_list
        for (item in data.orEmpty()) {
            if (item.user_choose) {
                return true
            }
        }
        return false
    }

    /**
     * Binds one question page. When the question has already been answered, it also sets the
     * activity's buttons, locks the choices and shows the user's answer beside the correct one,
     * followed by the explanation.
     */
    private fun renderQuestion(view: View, item: ExamAnswerBean) {
        val tvQuestion = view.findViewById<TextView>(R.id.tv_question)
        val tvAnswer = view.findViewById<TextView>(R.id.tv_answer)
        val tvDetail = view.findViewById<TextView>(R.id.tv_detail)
        val llAnswer = view.findViewById<LinearLayout>(R.id.ll_answer)

        // Type 1 is labelled multiple choice, and every other type value single choice.
        val qText = String.format("【%s】%s", if (item.type == 1) "多选题" else "单选题", item.question)
        tvQuestion.text = qText.toSpanned()

        val answerList = item.answer_list
        // The options are copied into a new list for the adapter, but the option objects
        // themselves are still the bean's own.
        val answerAdapter = AnswerAdapter(answerList?.toMutableList())

        view.findViewById<RecyclerView>(R.id.rv_layout).setupRecyclerViewBasic(
            manager = LinearLayoutManager(this),
            adapter = answerAdapter,
        )

        answerAdapter.apply {
            // The choice mode follows the question type, so single-choice pages allow only one
            // selected option.
            setChoiceMode(item.type)
            addChildClickViewIds(R.id.cb_answer)
            // Taps on the option checkbox are passed to this page's `AnswerAdapter` through
            // `setSelectedPosition`.
            setOnItemChildClickListener(AnswerChildClickListener(this))
        }

        if (item.user_has_answer) {
            llAnswer.show()
            // The branch is chosen by `currentIndex`, not by this page's position, so the buttons
            // reflect the question on screen.
            when (currentIndex) {
                // If there is only one question, index 0 is the last one, so this branch comes
                // first.
                questionAdapter.data.size - 1 -> {
                    mBinding.btnFinish.show()
                    mBinding.btnNext.hide()
                    mBinding.btnPre.hide()
                    mBinding.btnSubmit.hide()
                }

                0 -> {
                    mBinding.btnNext.show()
                    mBinding.btnPre.hide()
                    mBinding.btnSubmit.hide()
                }

                else -> {
                    mBinding.btnNext.show()
                    mBinding.btnPre.show()
                    mBinding.btnSubmit.hide()
                }
            }
            // Marks the adapter as submitted once the answer is shown.
            answerAdapter.setSubmitted(true)

            //正确的
            var rightKey = ""
            //选择的
            var selKey = ""
            // Rebuilds the letter keys exactly as `checkAnswerCorrect` does, so the colours shown
            // here agree with the counted result.
            for ((index, answerItem) in item.answer_list.orEmpty().withIndex()) {
                //正确答案
                if (answerItem.is_answer == 1) {
                    rightKey += ",${"ABCDEFGHIJKLMNOPQRSTUVWXYZ"[index]}"
                }
                //选中答案
                if (answerItem.user_choose) {
                    selKey += ",${"ABCDEFGHIJKLMNOPQRSTUVWXYZ"[index]}"
                }
            }

            if (selKey.startsWith(",")) {
                selKey = selKey.substring(1)
                item.user_answer = selKey
            }
            if (rightKey.startsWith(",")) {
                rightKey = rightKey.substring(1)
            }
            // A matching key is shown in green; otherwise the user's part is red and the correct
            // key stays green.
            val answerText = if (selKey == rightKey) {
                String.format("【答案】你的答案：<font color=\"#42CC8B\">%s</font>,正确答案：<font color=\"#42CC8B\">%s</font>", selKey, rightKey)
            } else {
                String.format("【答案】你的答案：<font color=\"#FF0000\">%s</font>,正确答案：<font color=\"#42CC8B\">%s</font>", selKey, rightKey)
            }
            // `fromHtml` turns the `<font color>` tags into coloured spans.
            tvAnswer.text = Html.fromHtml(answerText)
            val detailText = String.format("【解析】%s", item.answer)
            tvDetail.text = detailText.toSpanned()

            // After submission the option list is disabled.
            view.findViewById<RecyclerView>(R.id.rv_layout).isEnabled = false
        } else {
            // An unanswered question keeps the answer and explanation block hidden.
            llAnswer.hide()
        }
    }

    override fun getLayoutId() = R.layout.activity_exam


    /**
     * Holds the adapter that owns the clicked row, so the selection change goes back to that
     * page's adapter.
     */
    private class AnswerChildClickListener(private val answerAdapter: AnswerAdapter) : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The position is the tapped option's row within the answer list.
            answerAdapter.setSelectedPosition(position)
        }
    }
}
