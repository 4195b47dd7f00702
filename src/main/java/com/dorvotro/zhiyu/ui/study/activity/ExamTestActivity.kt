/*
 * Shows exam questions one per page in a horizontal list whose swiping is turned off, so only the
 * buttons move between questions, through the shared position field. The intent extras supply
 * type, index, exam_id and course_id. initData asks the view model for the answer list, and the
 * examAnswerList observer marks the chosen options, fills the adapter and, for types 2 and 3,
 * jumps to index. The next and check buttons (when type is not 3) grade the current question and
 * call logQuestion. The questionLogged observer then opens AnswerCardActivity when openCard is
 * set, or otherwise advances; a "REFRESH_EXAM_TEST" bus event reloads the list.
 */
package com.dorvotro.zhiyu.ui.study.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.app.ext.setTitleOnly
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewBasic
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar
import com.dorvotro.zhiyu.databinding.ActivityExamTestBinding
import com.dorvotro.zhiyu.ui.study.adapter.QuestionAdapter
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.ext.view.setOnClick
import com.renroro.baselib.ext.view.hide
import com.renroro.baselib.ext.view.show
import com.renroro.baselib.util.ActivityNavigator
import com.renroro.baselib.util.ToastUtils

class ExamTestActivity : BaseActivity<RequestStudyViewModel, ActivityExamTestBinding>() {


    private lateinit var questionAdapter: QuestionAdapter
    /**
     * Zero-based index of the question on screen; every navigation path changes it, then scrolls
     * the list and rewrites the counter and the button visibility.
     */
    private var position = 0
    /**
     * Set true by the check button and false by next and previous; the questionLogged observer
     * reads it to choose between opening the answer card and advancing.
     */
    private var openCard = false
    //来自 intent 的 "type"，为 3 时上一题/下一题只切换题目，不提交答案
    private var type = -1
    /**
     * Question to jump to after a load when type is 2 or 3; it stays -1 only while there are no
     * intent extras.
     */
    private var index = -1


    override fun getLayoutId() = R.layout.activity_exam_test


    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.toolbar).setTitleOnly(getString(R.string.app_name))
        // Starts with no data; setNewInstance fills it once the answer list arrives.
        questionAdapter = QuestionAdapter(null)

        //通过 canScrollHorizontally() 方法来关闭 RecyclerView 的横向滑动功能
        val layoutManager: LinearLayoutManager =
            object : LinearLayoutManager(this) {
                override fun canScrollHorizontally(): Boolean {
                    //禁用横向滑动
                    return false
                }
            }
        //让 RecyclerView 横向排列题目
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.rvQuestion.setupRecyclerViewBasic(layoutManager, questionAdapter)

        if (intent.extras != null) {
            // Bundle.getInt returns 0 for a missing key, so a missing "type" matches neither
            // branch below.
            type = intent.extras!!.getInt("type")
            index = intent.extras!!.getInt("index")

            // For type 2 the adapter receives the type and a load starts at once.
            if(type == 2) {
                questionAdapter.setExamType(type)
                initData()
            }
            if(type == 3) {
                //隐藏答题卡
                mBinding.tvCard.hide()
            }
        }
    }


    override fun initObserver() {
        viewModel.examAnswerList.observe(this) {
            // Rebuilds each question's selection state from the stored user_answer before the data
            // reaches the adapter.
            it.forEach { bean ->

                if (!bean.user_answer.isNullOrEmpty()) {
                    bean.user_has_answer = true
                }

                bean.answer_list?.forEach { b ->
                    if (bean.user_answer.orEmpty().split(",").contains(b.id.toString())) {
                        b.user_choose = true
                    }
                }
            }

            //只有一道题时
            if(it.size == 1){
                mBinding.btnNext.hide()
                mBinding.btnPre.hide()
                mBinding.btnCheck.show()
                if(type == 3){
                    mBinding.btnCheck.hide()
                }
            }

            // The counter names the question on screen after every load. Types 2 and 3 move it
            // again through showQuestion.
            mBinding.tvProcess.text = String.format("%s/%s", position + 1, it.size)
            // Replaces the adapter data; position is not reset here, so the counter above uses
            // whatever position was current.
            questionAdapter.setNewInstance(it.toMutableList())

            //定位到 index 对应的题目并更新UI
            if(type == 2 || type == 3){
                showQuestion(index)
            }
        }

        //  1、用户选择了答案选项
        //  2、确切了题 , 直接判断用户的答案. 并提交
        viewModel.questionLogged.observe(this) {
            // Reached after a check-button submit, so the answer card opens for the same exam and
            // course.
            if (openCard) {
                val bundle = Bundle()
                if (intent.extras != null) {
                    bundle.putInt("exam_id", intent.extras!!.getInt("exam_id"))
                    bundle.putInt("course_id", intent.extras!!.getInt("course_id"))
                }

                ActivityNavigator.startActivity(AnswerCardActivity::class.java, bundle)

            } else {
                //前进到下一题
                position++
                mBinding.rvQuestion.scrollToPosition(position)
                // After advancing, the first page hides previous, and the last page hides next and
                // shows check.
                mBinding.tvProcess.text = String.format("%s/%s", position + 1, questionAdapter.data.size)

                if (position == 0) {
                    mBinding.btnNext.show()
                    mBinding.btnPre.hide()
                    mBinding.btnCheck.show()
                } else if (position == questionAdapter.data.size - 1) {
                    mBinding.btnNext.hide()
                    mBinding.btnPre.show()
                    mBinding.btnCheck.show()
                } else {
                    mBinding.btnNext.show()
                    mBinding.btnPre.show()
                    mBinding.btnCheck.hide()
                    // On a middle page index takes the new position and the list reloads; for type
                    // 2 the load observer then calls showQuestion(index), e.g. moving from 2/5 to
                    // 3/5 reloads and stays on 3/5.
                    index = position
                    initData()
                }
            }
        }

        // A true value from the bus reloads the list so answers changed elsewhere show here.
        LiveEventBus.get("REFRESH_EXAM_TEST", Boolean::class.java).observe(this) {
            ToastUtils.show("答题卡来的")
            if (it){
                initData()
            }
        }


    }


    override fun initListener() {
        mBinding.btnNext.setOnClick {
            // Type 3 only browses: the page moves and nothing is graded or submitted.
            if(type == 3){
                position++
                mBinding.rvQuestion.scrollToPosition(position)
                mBinding.tvProcess.text = String.format("%s/%s", position + 1, questionAdapter.data.size)

                if (position == 0) {
                    mBinding.btnNext.show()
                    mBinding.btnPre.hide()
                    mBinding.btnCheck.show()
                } else if (position == questionAdapter.data.size - 1) {
                    mBinding.btnNext.hide()
                    mBinding.btnPre.show()
                    mBinding.btnCheck.hide()
                } else {
                    mBinding.btnNext.show()
                    mBinding.btnPre.show()
                    mBinding.btnCheck.hide()
                }

            }else {
                // Cleared so the questionLogged observer advances instead of opening the answer
                // card.
                openCard = false
                // At least one option must be chosen before a submit.
                if (!hasUserChoice()) {
                    showToast("请选择答案")
                    return@setOnClick
                }
                if (intent.extras != null) {
                    val bean = questionAdapter.data[position]

                        // Sends the exam id, the question id, the course id, 1 or 0 from
                        // checkAnswer and the chosen option ids joined by commas.
                        viewModel.logQuestion(
                            intent.extras!!.getInt("exam_id"),
                            bean.id,
                            intent.extras!!.getInt("course_id"),
                            if (checkAnswer()) 1 else 0,
                            getUserChooseIds()
                        )

                }
            }
        }

        //上一题
        mBinding.btnPre.setOnClick {
            if(type == 3){
                position--
                mBinding.rvQuestion.scrollToPosition(position)
                mBinding.tvProcess.text = String.format("%s/%s", position + 1, questionAdapter.data.size)

                if (position == 0) {
                    mBinding.btnNext.show()
                    mBinding.btnPre.hide()
                    mBinding.btnCheck.hide()
                } else{
                    mBinding.btnNext.show()
                    mBinding.btnPre.show()
                    mBinding.btnCheck.hide()
                }
            }else {

                // Going back never submits; outside type 3 the only difference is that openCard is
                // cleared.
                openCard = false

                position--
                mBinding.rvQuestion.scrollToPosition(position)
                mBinding.tvProcess.text = String.format("%s/%s", position + 1, questionAdapter.data.size)

                if (position == 0) {
                    mBinding.btnNext.show()
                    mBinding.btnPre.hide()
                    mBinding.btnCheck.hide()
                } else{
                    mBinding.btnNext.show()
                    mBinding.btnPre.show()
                    mBinding.btnCheck.hide()
                }
            }
        }


        mBinding.btnCheck.setOnClick {

            if (!hasUserChoice()) {
                showToast("请选择答案")
                return@setOnClick
            }
            if (intent.extras != null) {
                val bean = questionAdapter.data[position]
                // Set before the call so the questionLogged observer opens the answer card for
                // this submit.
                openCard = true
                viewModel.logQuestion(
                    intent.extras!!.getInt("exam_id"),
                    bean.id,
                    intent.extras!!.getInt("course_id"),
                    if (checkAnswer()) 1 else 0,
                    getUserChooseIds()
                )
            }
        }


        /**
         * 完成
         */
        mBinding.btnFinish.setOnClick {
            finish()
        }

        /**
         * 查看答题卡
         */
        mBinding.tvCard.setOnClick {

            // Carries exam_id and course_id when extras exist; otherwise AnswerCardActivity gets
            // an empty bundle.
            val bundle = Bundle()
            if (intent.extras != null) {
                bundle.putInt("exam_id", intent.extras!!.getInt("exam_id"))
                bundle.putInt("course_id", intent.extras!!.getInt("course_id"))
            }
            ActivityNavigator.startActivity(AnswerCardActivity::class.java, bundle)
        }
    }

    /**
     * Does nothing without extras; the result comes back through the examAnswerList observer.
     */
    override fun initData() {
        val bundle = intent.extras
        if (bundle != null) {
            viewModel.loadExamAnswerList(bundle.getInt("exam_id"), bundle.getInt("course_id"))
        }
    }


    /**
     * Joins the ids of the chosen options in list order, e.g. chosen ids 7 and 9 give ",7,9" and
     * then "7,9"; with no choice it returns "".
     */
    private fun getUserChooseIds(): String {

        var ids = ""
        val bean = questionAdapter.data[position]
        bean.answer_list?.forEach {
            if (it.user_choose) {
                ids = "$ids,${it.id}"
            }
        }
        if (ids.startsWith(",")) {
            ids = ids.substring(1)
        }
        return ids
    }

    /**
     * Returns true at the first chosen option, and false when answer_list is null or empty.
     */
    private fun hasUserChoice(): Boolean {

        val list = questionAdapter.data
        val bean = list[position]
        bean.answer_list?.forEach {
            if (it.user_choose) return true
        }
        return false
    }

    /**
     * Grades by letters from option position: with options 0 and 2 correct, choosing 0 and 2 gives
     * "A,C" against "A,C" and returns true, while choosing only 0 gives "A" and returns false.
     * Both strings follow list order, so equal sets compare equal.
     */
    private fun checkAnswer(): Boolean {
        val list = questionAdapter.data
        val bean = list[position]

        var userAnswer = ""
        var answer = ""

        bean.answer_list?.forEachIndexed { index, listBean ->
            if (listBean.is_answer == 1) {
                answer = "$answer,${"ABCDEFGHIJKLMNOPQRSTUVWXYZ"[index]}"
            }
            if (listBean.user_choose) {
                userAnswer = "$userAnswer,${"ABCDEFGHIJKLMNOPQRSTUVWXYZ"[index]}"
            }
        }
        if (userAnswer.startsWith(",")) {
            userAnswer = userAnswer.substring(1)
            // Stores the chosen letters on the question as a side effect, only when something was
            // chosen.
            bean.user_answer = userAnswer
        }
        if (answer.startsWith(",")) answer = answer.substring(1)
        // Both strings must be non-empty, so a question with no option marked is_answer == 1
        // always grades as wrong.
        return userAnswer.isNotEmpty() && answer.isNotEmpty() && userAnswer == answer
    }

    //展示对应 position 题目
    private fun showQuestion(index: Int) {
        // Takes the requested index as the current position before scrolling and refreshing the
        // counter.
        position = index
        mBinding.rvQuestion.scrollToPosition(position)
        mBinding.tvProcess.text = String.format("%s/%s", position + 1, questionAdapter.data.size)

        // The first page hides previous; check stays visible except in type 3.
        if (position == 0) {
            mBinding.btnNext.show()
            mBinding.btnPre.hide()
            mBinding.btnCheck.show()

            if(type == 3) {
                mBinding.btnCheck.hide()
            }

        } else if (position == questionAdapter.data.size - 1) {
            //最后一题：type 为 2 时保留检查按钮
            if(type == 2){
                mBinding.btnNext.hide()
                mBinding.btnPre.show()
                mBinding.btnCheck.show()
            }else{
                mBinding.btnNext.hide()
                mBinding.btnPre.show()
                mBinding.btnCheck.hide()
            }
        } else {
            // Middle pages show both arrows and hide check, for every type.
            mBinding.btnNext.show()
            mBinding.btnPre.show()
            mBinding.btnCheck.hide()
        }
    }
}
