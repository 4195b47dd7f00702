/*
 * Lists the exams of one course and opens a test screen for the exam the user taps. The course
 * type comes from the fragment arguments and the course id from the host activity's intent extras.
 * Both go to the view model's loadExamList on every onResume, and each examList emission replaces
 * the whole adapter list. A tap reads exam_id and course_id from that row of the adapter's current
 * data and passes them to TestActivity.
 */
package com.dorvotro.zhiyu.ui.study.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.app.ext.setDebouncedItemClick
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewWithEmpty
import com.dorvotro.zhiyu.app.widget.recyclerview.SpaceItemDecoration
import com.dorvotro.zhiyu.databinding.FragmentCourseExamBinding
import com.dorvotro.zhiyu.ui.study.activity.TestActivity
import com.dorvotro.zhiyu.ui.study.adapter.ExamAdapter
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.util.ActivityNavigator
import com.renroro.baselib.util.SizeUtils

class CourseExamFragment() :
    BaseFragment<RequestStudyViewModel, FragmentCourseExamBinding>() {

    /** courseType is kept in the arguments, so the fragment the system restores after a recreation keeps it. */
    constructor(courseType: Int) : this() { arguments = Bundle().apply { putInt("courseType", courseType) } }
    /**
     * Read again on each access. requireArguments throws IllegalStateException when the fragment
     * has no arguments, and a missing key yields 0.
     */
    private val courseType get() = requireArguments().getInt("courseType")

    /**
     * Set in initView. The observer and the item click both use it, so touching it before initView
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var examAdapter: ExamAdapter

    override fun initParam() {}

    override fun getLayoutId(): Int = R.layout.fragment_course_exam

    override fun loadData() {}

    override fun initObserver() {

        viewModel.examList.observe(viewLifecycleOwner, {
            examAdapter.setNewInstance(it.toMutableList())
        })
    }

    override fun onResume() {
        super.onResume()
        (activity?.intent?.extras)?.let {
            viewModel.loadExamList(it.getInt("course_id"), courseType)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        examAdapter = ExamAdapter(null)
        mBinding.rvLayout.setupRecyclerViewWithEmpty(LinearLayoutManager(activity), examAdapter)
        mBinding.rvLayout.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(15f),
                SizeUtils.dp2px(15f),
                true
            )
        )
    }

    override fun initListener() {

        examAdapter.setDebouncedItemClick { adapter, view, position ->
            ActivityNavigator.startActivity(TestActivity::class.java, Bundle().apply {
                putInt("exam_id", examAdapter.data[position].exam_id)
                putInt("course_id", examAdapter.data[position].course_id)
            })
        }
    }
}
