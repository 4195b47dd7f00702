/*
 * Shows an exam's answer card: it loads the answer list by the exam_id and course_id extras,
 * counts answered and unanswered items, sums the scores of correct ones and fills a six-column
 * grid. The list observer sets the counters and flag fields, and the click handlers read them
 * later. "Continue" returns to ExamTestActivity, either by refreshing an open one over
 * LiveEventBus or by starting a new one at a question index. Submitting needs every item answered,
 * and the examLogged observer then opens ExamResultActivity and closes this card and the exam
 * screen.
 */
package com.dorvotro.zhiyu.ui.study.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.app.ext.setDebouncedItemClick
import com.dorvotro.zhiyu.app.ext.setTitleOnly
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewBasic
import com.dorvotro.zhiyu.databinding.ActivityAnswerCardBinding
import com.dorvotro.zhiyu.ui.study.adapter.AnswerCardAdapter
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.ext.view.setOnClick
import com.renroro.baselib.util.ActivityNavigator

class AnswerCardActivity : BaseActivity<RequestStudyViewModel, ActivityAnswerCardBinding>() {

    /**
     * Built in initView, and both initObserver and initListener use it, so they depend on initView
     * having run first.
     */
    private lateinit var answerAdapter: AnswerCardAdapter

    private var answeredCount = 0 // 已作答题数
    private var unansweredCount = 0 // 未作答题数
    private var totalScore = 0 // 总分
    private var allAnsweredFlag = 0 // 是否全部作答；0 否，1 是

    override fun getLayoutId(): Int {
        return R.layout.activity_answer_card
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.toolbar.setTitleOnly(getString(R.string.app_name))
        answerAdapter = AnswerCardAdapter(null, 1)
        // The grid has six columns, so items wrap every six questions.
        mBinding.rvLayout.setupRecyclerViewBasic(GridLayoutManager(this, 6), answerAdapter)
    }

    override fun initData() {
        intent.extras?.let {
            // Bundle.getInt gives 0 for a missing key, so an absent id is sent as 0.
            viewModel.loadExamAnswerList(it.getInt("exam_id"), it.getInt("course_id"))
        }
    }

    override fun initObserver() {
        viewModel.examAnswerList.observe(this) {
            answerAdapter.setNewInstance(it.toMutableList())
            it.forEach { item ->
                if (!item.user_answer.isNullOrEmpty()) {
                    answeredCount += 1
                } else {
                    unansweredCount += 1
                }
                // 总分
                if (item.is_right == 1) {
                    totalScore += item.score
                }
            }
            // The flag becomes 1 only when every item has a non-empty answer, e.g. 5 of 5; with 3
            // of 5 it stays 0.
            if (answeredCount == it.size) {
                allAnsweredFlag = 1
            }

            mBinding.tvTrueCount.text = answeredCount.toString()
            mBinding.tvFalseCount.text = unansweredCount.toString()
            // With 5 items and 3 answered, the counts show 3 and 2 and the progress shows "3/5".
            mBinding.tvProcess.text = String.format("%s/%s", answeredCount, it.size)
        }

        // Runs when examLogged emits. Both this card and ExamTestActivity are closed, so going
        // back from the result screen does not land in the finished exam.
        viewModel.examLogged.observe(this) {
            val bundle = Bundle()
            intent.extras?.let { b ->
                bundle.putInt("exam_id", b.getInt("exam_id"))
                bundle.putInt("course_id", b.getInt("course_id"))
            }
            ActivityNavigator.startActivity(ExamResultActivity::class.java, bundle)
            finish()
            ActivityNavigator.finishActivity(ExamTestActivity::class.java)
        }
    }

    override fun initListener() {
        mBinding.btnContinue.setOnClick {
            // If the exam screen is still in the stack, the card asks it to refresh and closes to
            // reveal it instead of stacking a second copy.
            if (ActivityNavigator.isActivityOpen(ExamTestActivity::class.java)) {
                LiveEventBus.get<Boolean>("REFRESH_EXAM_TEST").post(true)
                finish()
            } else {
                val bundle = Bundle()
                intent.extras?.let {
                    bundle.putInt("exam_id", it.getInt("exam_id"))
                    bundle.putInt("course_id", it.getInt("course_id"))
                    // The answer-card paths pass type 2, and the result screen passes 3 for the
                    // same target.
                    bundle.putInt("type", 2)
                    // Index equals the answered count, e.g. 3 answered opens index 3; with all
                    // answered it is the last question.
                    bundle.putInt("index", minOf(answeredCount, answerAdapter.data.size - 1))
                }
                ActivityNavigator.startActivity(ExamTestActivity::class.java, bundle)
                finish()
            }
        }

        mBinding.btnSubmit.setOnClick {
            // 未全部作答时不允许交卷
            if (allAnsweredFlag == 0) {
                showToast("您有未作答的题目")
            } else {
                intent.extras?.let {
                    // The score sent is the sum of item.score over items with is_right == 1, and
                    // the flag is 1 on this branch.
                    viewModel.logExam(
                        it.getInt("exam_id"), it.getInt("course_id"),
                        totalScore, allAnsweredFlag
                    )
                }
            }
        }

        // The grid position equals the question's index in the loaded list. The card finishes
        // after opening the question, as the other paths do.
        answerAdapter.setDebouncedItemClick { _, _, position ->
            val bundle = Bundle()
            intent.extras?.let {
                bundle.putInt("exam_id", it.getInt("exam_id"))
                bundle.putInt("course_id", it.getInt("course_id"))
                bundle.putInt("type", 2)
                bundle.putInt("index", position)
            }
            ActivityNavigator.startActivity(ExamTestActivity::class.java, bundle)
            finish()
        }
    }

}
