/*
 * Hosts a pager of video course lists, one VideoCourseFragment per course type, with a tab
 * indicator above it. initView binds the pager and indicator to the fragments and courseTypes
 * lists while both are still empty. initData then requests the course types, and the observer
 * fills both lists in the same order and tells the pager and indicator to redraw.
 */
package com.dorvotro.zhiyu.ui.study.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.app.ext.bindViewPager2
import com.dorvotro.zhiyu.app.ext.setTitleOnly
import com.dorvotro.zhiyu.app.ext.setupViewPagerActivities
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar
import com.dorvotro.zhiyu.bean.CourseTypeBean
import com.dorvotro.zhiyu.databinding.ActivityVideoCourseBinding
import com.dorvotro.zhiyu.ui.study.fragment.VideoCourseFragment
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import androidx.viewpager2.widget.ViewPager2

class VideoCourseActivity : BaseActivity<RequestStudyViewModel, ActivityVideoCourseBinding>() {

    val fragments = arrayListOf<Fragment>()
    val courseTypes = arrayListOf<CourseTypeBean>()

    override fun initView(savedInstanceState: Bundle?) {
        // This is null when the intent has no extras, which gives the non-elective title; a bundle
        // without is_must yields 0 and so the elective title.
        val isMust = intent.extras?.getInt("is_must")
        val title = if (isMust==0) "选修课程" else "视频课程"
        findViewById<CommonTitleBar>(R.id.toolbar).setTitleOnly(title)
        mBinding.viewPager.setupViewPagerActivities(
            this,
            fragments,
            false
        )
        mBinding.magicIndicator.bindViewPager2(findViewById<ViewPager2>(R.id.view_pager),courseTypes)
    }

    override fun getLayoutId() = R.layout.activity_video_course

    override fun initListener() {

    }

    override fun initData() {
        viewModel.loadCourseTypes(0)
    }

    override fun initObserver() {
        viewModel.courseTypes.observe(this, Observer {
            // Appends instead of replacing, so each emission adds to what earlier ones put in;
            // entry i of courseTypes matches fragment i.
            courseTypes.addAll(it)
            it.forEach { bean ->
                val fragment = VideoCourseFragment(bean.id)
                fragments.add(fragment)
            }
            mBinding.magicIndicator.navigator.notifyDataSetChanged()
            mBinding.viewPager.adapter?.notifyDataSetChanged()
            // ViewPager2 rejects an offscreen limit of 0
            if (fragments.isNotEmpty()) {
                // Setting it to the page count keeps every course page alive instead of recreating
                // it on swipe.
                mBinding.viewPager.offscreenPageLimit = fragments.size
            }
        })
    }
}
