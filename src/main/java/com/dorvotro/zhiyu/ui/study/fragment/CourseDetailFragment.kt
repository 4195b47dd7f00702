/*
 * Shows one course's details and its join-or-study button, keyed by the "course_id" extra of the
 * host activity's intent. loadData asks the shared request view model for the course. The course
 * observer caches the result here and in LocalStore, publishes it on eventViewModel.courseEvent,
 * then fills the views. The button either asks the view model to log the course or, once joined,
 * sets courseTabEvent; a join result sets courseTabEvent as well. Hiding or showing the fragment
 * hides or shows the activity's EasyFloat window.
 */
package com.dorvotro.zhiyu.ui.study.fragment

import android.os.Bundle
import com.lzf.easyfloat.EasyFloat
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.app.ext.setMinutesText
import com.dorvotro.zhiyu.app.ext.setPeopleCountText
import com.dorvotro.zhiyu.bean.CourseBean
import com.dorvotro.zhiyu.store.LocalStore
import com.dorvotro.zhiyu.databinding.FragmentCourseDetailBinding
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.ext.view.setOnClick
import com.renroro.baselib.util.SizeUtils
import com.renroro.baselib.base.appContext
import me.bzcoder.easyglide.EasyGlide

class CourseDetailFragment :
    BaseFragment<RequestStudyViewModel, FragmentCourseDetailBinding>() {

    override fun initView(savedInstanceState: Bundle?) {}
    override fun initData() {}

    override fun getLayoutId() = R.layout.fragment_course_detail

    /**
     * Latest course from the observer; it is null until the first emission, so button clicks
     * before then do nothing.
     */
    private var course: CourseBean? = null

    override fun initObserver() {
        viewModel.course.observe(this) {
            course = it
            // Kept in LocalStore so the directory screen can read up_chapter_id and chapter_id
            // when it restores the last studied chapter.
            LocalStore.instance.currentCourse = it
            eventViewModel.courseEvent.value = it
            mBinding.apply {
                with(EasyGlide) {
                    ivCover.loadRoundCornerImage(appContext, it.image, SizeUtils.dp2px(5f))
                }
                tvTitle.text = it.name
                tvTeacher.text = String.format("%s老师", it.teacher)
                tvIntroduce.text = it.introduce
                setPeopleCountText(tvLearnPeople, it.learn_people)
                // is_learn 0 gives the join label and only the total minutes; 1 gives the study
                // label and the user's minutes against the total. Any other value leaves both
                // views as they were.
                when (it.is_learn) {
                    0 -> {
                        btnAdd.text = "加入课程并签到"
                        tvUserLearnTime.text = String.format("%s分钟", it.all_learn_time_min)
                    }
                    1 -> {
                        btnAdd.text = "去学习"
                        setMinutesText(tvUserLearnTime, it.user_learn_time_min, it.all_learn_time_min)
                    }
                }
            }
        }

        viewModel.joinResult.observe(this) {
            // Any join result sets the tab event, whatever the value it carries.
            eventViewModel.courseTabEvent.value = true
        }
    }

    override fun initListener() {
        mBinding.btnAdd.setOnClick {
            course?.run {
                when (is_learn) {
                    0 -> {
                        // The id comes from the intent extras, not from the cached course;
                        // Bundle.getInt yields 0 when the key is absent.
                        activity?.intent?.extras?.let {
                            viewModel.logCourse(courseId = it.getInt("course_id"))
                        }
                    }
                    1 -> {
                        eventViewModel.courseTabEvent.value = true
                    }
                }
            }
        }
    }

    override fun loadData() {
        activity?.intent?.extras?.let {
            viewModel.loadCourseInfo(it.getInt("course_id"))
        }
    }

    /**
     * Runs when a FragmentTransaction hides or shows this fragment, so the floating window follows
     * the fragment's visibility.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            EasyFloat.hide(activity)
        } else {
            EasyFloat.show(activity)
        }
    }
}
