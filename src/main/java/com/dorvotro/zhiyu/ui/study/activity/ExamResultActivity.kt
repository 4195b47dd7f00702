/*
 * Shows an exam's result: it reloads the answer list by the exam_id and course_id extras into a
 * six-column grid. It counts correct items and sums their scores, then shows "correct/total" and
 * the score as styled HTML. Tapping an item opens that question in ExamTestActivity with type 3,
 * and the back button just finishes.
 */
package com.dorvotro.zhiyu.ui.study.activity

import android.os.Bundle
import android.text.Html
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.app.ext.setDebouncedItemClick
import com.dorvotro.zhiyu.app.ext.setTitleOnly
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewBasic
import com.dorvotro.zhiyu.databinding.ActivityExamResultBinding
import com.dorvotro.zhiyu.ui.study.adapter.AnswerCardAdapter
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.ext.view.setOnClick
import com.renroro.baselib.util.ActivityNavigator

class ExamResultActivity : BaseActivity<RequestStudyViewModel, ActivityExamResultBinding>() {

    private lateinit var answerAdapter: AnswerCardAdapter

    private var correctCount = 0 // 正确数
    private var totalScore = 0 // 总分

    override fun getLayoutId(): Int {
        return R.layout.activity_exam_result
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.toolbar.setTitleOnly(getString(R.string.app_name))
        answerAdapter = AnswerCardAdapter(null, 2)
        mBinding.rvLayout.setupRecyclerViewBasic(GridLayoutManager(this, 6), answerAdapter)
    }

    override fun initData() {
        intent.extras?.let {
            viewModel.loadExamAnswerList(it.getInt("exam_id"), it.getInt("course_id"))
        }
    }

    override fun initObserver() {
        viewModel.examAnswerList.observe(this) {
            answerAdapter.setNewInstance(it.toMutableList())
            it.forEach { item ->
                // 正确数 总分
                if (item.is_right == 1) {
                    correctCount += 1
                    totalScore += item.score
                }
            }
            // With 5 items and 4 correct, this shows "4/5".
            mBinding.tvAnswer.text = String.format("%s/%s", correctCount, it.size)
            val scoreHtml =
                "<font size='12',color = '#4070FF'><big>$totalScore</big></font>" +
                        "<font size='14',color = '#2F3033'><small>分</small></font>"
            // fromHtml turns the big/small tags into spans, so the number and the unit get
            // different sizes in one TextView.
            mBinding.tvScore.text = Html.fromHtml(scoreHtml)
        }
    }

    override fun initListener() {
        mBinding.btnBack.setOnClick {
            finish()
        }

        answerAdapter.setDebouncedItemClick { _, _, position ->
            val bundle = Bundle()
            intent.extras?.let {
                bundle.putInt("exam_id", it.getInt("exam_id"))
                bundle.putInt("course_id", it.getInt("course_id"))
                bundle.putInt("type", 3)
                bundle.putInt("index", position)
            }
            // This screen is not finished here, so leaving the question screen returns to this
            // result.
            ActivityNavigator.startActivity(ExamTestActivity::class.java, bundle)
        }
    }

}
