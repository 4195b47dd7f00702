/*
 * Hosts a CourseExamFragment, constructed with argument 1, under a fixed toolbar title; it loads
 * no data and sets no listeners itself.
 */
package com.dorvotro.zhiyu.ui.study.activity

import android.os.Bundle
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.app.ext.setTitleOnly
import com.dorvotro.zhiyu.databinding.ActivityCourseExamBinding
import com.dorvotro.zhiyu.ui.study.fragment.CourseExamFragment
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.util.FragmentNavigator

class CourseExamActivity : BaseActivity<RequestStudyViewModel, ActivityCourseExamBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_course_exam
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.toolbar.setTitleOnly("课堂作业")
        // fl_container in activity_course_exam is the container the fragment is placed into.
        FragmentNavigator.replaceFragment(
            supportFragmentManager, CourseExamFragment(1), R.id.fl_container
        )
    }

    override fun initData() {
    }

    override fun initListener() {
    }

}
