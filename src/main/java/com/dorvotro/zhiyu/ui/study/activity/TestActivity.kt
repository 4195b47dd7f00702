/*
 * Shows an exam's details and sends the start button to the right follow-up screen. The exam and
 * course ids come in the launching intent and go to the view model's loadExamInfo. The observed
 * result is cached in examInfo and drawn on screen. On a click, that cache picks a target screen
 * by type and is_over, the same two ids are forwarded to it, and this screen closes.
 */
package com.dorvotro.zhiyu.ui.study.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.app.ext.setTitleOnly
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar
import com.dorvotro.zhiyu.bean.ExamInfoBean
import com.dorvotro.zhiyu.databinding.ActivityTestBinding
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.ext.view.setOnClick
import com.renroro.baselib.ext.view.hide
import com.renroro.baselib.ext.view.show
import com.renroro.baselib.util.ActivityNavigator

class TestActivity : BaseActivity<RequestStudyViewModel, ActivityTestBinding>() {

    /**
     * Stays null until the view model's examInfo emits; while it is null, the start button only
     * closes the screen.
     */
    private var examInfo: ExamInfoBean? = null

    override fun getLayoutId() = R.layout.activity_test

    override fun initData() {
        // Bundle.getInt returns 0 for a missing key, so an intent without either id still loads
        // with id 0; only a null extras bundle skips the load.
        intent.extras?.let { mIntent ->
            val examId = mIntent.getInt("exam_id")
            val courseId = mIntent.getInt("course_id")
            viewModel.loadExamInfo(examId,courseId)
        }
    }

    override fun initListener() {
        mBinding.btnBack.setOnClick {
            finish()
        }
        mBinding.btnStart.setOnClick {
            examInfo?.let {
                // Type 0 branches again on is_over; any other type, including types the observer
                // leaves unstyled, goes to ExamActivity.
                when (it.type) {
                    0 -> {
                        // An is_over value other than 0, 1 or 2 starts nothing, yet the finish
                        // call below still runs.
                        when (it.is_over) {
                            0 -> {
                                val bundle = Bundle()
                                intent.extras?.let { mIntent ->
                                    bundle.putInt("exam_id",mIntent.getInt("exam_id"))
                                    bundle.putInt("course_id",mIntent.getInt("course_id"))
                                    // Only this fresh-attempt path adds type 1 and index 0 next to
                                    // the two ids; the other targets get just the ids.
                                    bundle.putInt("type",1)
                                    bundle.putInt("index",0)
                                }
                                ActivityNavigator.startActivity(ExamTestActivity::class.java,bundle)
                            }
                            1 -> {
                                val bundle = Bundle()
                                intent.extras?.let { mIntent ->
                                    bundle.putInt("exam_id",mIntent.getInt("exam_id"))
                                    bundle.putInt("course_id",mIntent.getInt("course_id"))
                                }
                                ActivityNavigator.startActivity(ExamResultActivity::class.java,bundle)
                            }
                            2 -> {
                                val bundle = Bundle()
                                intent.extras?.let { mIntent ->
                                    bundle.putInt("exam_id",mIntent.getInt("exam_id"))
                                    bundle.putInt("course_id",mIntent.getInt("course_id"))
                                }
                                ActivityNavigator.startActivity(AnswerCardActivity::class.java,bundle)
                            }
                        }
                    }
                    else -> {
                        val bundle = Bundle()
                        intent.extras?.let { mIntent ->
                            bundle.putInt("exam_id",mIntent.getInt("exam_id"))
                            bundle.putInt("course_id",mIntent.getInt("course_id"))
                        }
                        ActivityNavigator.startActivity(ExamActivity::class.java,bundle)
                    }
                }
            }
            // Runs on every click, so this screen closes whether or not another activity was
            // started.
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.toolbar).setTitleOnly(getString(R.string.app_name))
    }

    override fun initObserver() {
        viewModel.examInfo.observe(this, Observer {
            examInfo = it
            // Only types 0 and 1 set tvInfo visibility, the button label and the tip; other types
            // keep what the layout or an earlier emission left.
            when (it.type) {
                0 -> {
                    mBinding.tvInfo.hide()
                    mBinding.btnStart.text = "开始考试"
                    mBinding.tvTip.text = "考试说明：\n         本试卷每位学员只能做一次，请认真对待。"
                }
                1 -> {
                    mBinding.tvInfo.show()
                    mBinding.btnStart.text = "开始测验"
                    mBinding.tvTip.text = "考试说明：\n         每次练习都会从题库中挑选题目，可能会出现以前做过的题目哦"
                }
            }
            mBinding.tvName.text = it.name
            // Filled for every type, but for type 0 it stays hidden because tvInfo was hidden
            // above.
            mBinding.tvInfo.text = String.format("考试题目：%s题           考试总分：%s分",it.num,it.total_score)
        })
    }
}
