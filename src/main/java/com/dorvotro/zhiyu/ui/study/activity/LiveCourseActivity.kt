/*
 * Shows two swipeable pages, live lessons and live replays, with a tab indicator that stays in
 * step with the pager. initView hands the activity's fragment list and label list to the pager and
 * the indicator. initData fills those same list objects in matching order, then notifies both
 * views so they pick up the new entries. The two lists are the activity's only state, and the
 * label at each index must belong to the fragment at that index.
 */
package com.dorvotro.zhiyu.ui.study.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.app.ext.bindViewPager2
import com.dorvotro.zhiyu.app.ext.setTitleOnly
import com.dorvotro.zhiyu.app.ext.setupViewPagerActivities
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar
import com.dorvotro.zhiyu.bean.CourseTypeBean
import com.dorvotro.zhiyu.databinding.ActivityLiveCourseBinding
import com.dorvotro.zhiyu.ui.study.fragment.LiveCourseFragment
import com.dorvotro.zhiyu.ui.study.fragment.LiveReplayFragment
import com.renroro.baselib.base.viewmodel.BaseViewModel

class LiveCourseActivity : BaseActivity< BaseViewModel,ActivityLiveCourseBinding>() {


    private val fragments = ArrayList<Fragment>()
    private val courseTypes = ArrayList<CourseTypeBean>()

    override fun initView(savedInstanceState: Bundle?) {

        val toolbar = findViewById<CommonTitleBar>(R.id.toolbar)
        toolbar.setTitleOnly("直播课程")


        //ViewPager2
        with(mBinding.viewPager) {
            setupViewPagerActivities(this@LiveCourseActivity, fragments)
        }
        //磁力指示器
        with(mBinding.magicIndicator) {
            val viewPager = this@LiveCourseActivity.findViewById<ViewPager2>(R.id.view_pager)
            bindViewPager2(viewPager, courseTypes)
        }
    }

    override fun initData() {
        // 标签
        courseTypes.add(0, CourseTypeBean(0,"直播课", 0))
        // Inserting at index 1 needs the list to already hold one entry, so this line must follow
        // the one above.
        courseTypes.add(1, CourseTypeBean(0, "直播回放", 0))
        // 直播
        fragments.add(LiveCourseFragment())
        // 直播回放
        fragments.add(LiveReplayFragment())

        // The indicator's navigator is refreshed so it draws a tab for each label just added.
        with(mBinding.magicIndicator) {
            navigator.notifyDataSetChanged()
        }
        // The pager's adapter is only notified when one is attached, so a missing adapter skips
        // the step instead of throwing.
        if (mBinding.viewPager.adapter != null) {
            mBinding.viewPager.adapter!!.notifyDataSetChanged()
        }
        with(mBinding.viewPager) {
            // With two fragments the limit is 2, so both pages stay created while the user
            // switches tabs.
            offscreenPageLimit = fragments.size
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_course
    }

    override fun initListener() {
    }

}
