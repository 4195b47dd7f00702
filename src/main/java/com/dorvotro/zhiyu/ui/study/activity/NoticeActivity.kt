/*
 * Shows notifications on two swipeable pages, unviewed and viewed, with a tab indicator that stays
 * in step with the pager. initView passes the activity's fragment list and label list to the pager
 * and the indicator. initData fills those same lists in matching order and then notifies both
 * views. The label at each index must belong to the fragment at that index, so tab 0 holds
 * NoticeFragment(0) and tab 1 holds NoticeFragment(1).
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
import com.dorvotro.zhiyu.databinding.ActivityNoticeBinding
import com.dorvotro.zhiyu.ui.study.fragment.NoticeFragment
import com.renroro.baselib.base.viewmodel.BaseViewModel

class NoticeActivity : BaseActivity< BaseViewModel, ActivityNoticeBinding>() {

    private val fragments = ArrayList<Fragment>()
    private val noticeTypes = ArrayList<CourseTypeBean>()

    override fun initView(savedInstanceState: Bundle?) {

        val toolbar = findViewById<CommonTitleBar>(R.id.toolbar)
        toolbar.setTitleOnly("消息通知")


        //ViewPager2
        with(mBinding.viewPager) {
            setupViewPagerActivities(this@NoticeActivity, fragments)
        }
        //磁力指示器
        with(mBinding.magicIndicator) {
            val viewPager = this@NoticeActivity.findViewById<ViewPager2>(R.id.view_pager)
            bindViewPager2(viewPager, noticeTypes)
        }
    }

    override fun initData() {
        // 标签
        noticeTypes.add(0, CourseTypeBean(0,"未查看", 0))
        // Inserting at index 1 only works after index 0 is filled, so the order of these two lines
        // matters.
        noticeTypes.add(1, CourseTypeBean(0,"已查看", 0))
        //  未查看
        fragments.add(NoticeFragment(0))
        //  已查看
        fragments.add(NoticeFragment(1))

        with(mBinding.magicIndicator) {
            // The navigator is refreshed so the indicator draws one tab per label.
            navigator.notifyDataSetChanged()
        }
        // The notify call runs only when an adapter is attached, which avoids throwing on a null
        // adapter.
        if (mBinding.viewPager.adapter != null) {
            mBinding.viewPager.adapter!!.notifyDataSetChanged()
        }
        with(mBinding.viewPager) {
            // Two fragments give a limit of 2, which keeps both notification pages created while
            // switching tabs.
            offscreenPageLimit = fragments.size
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notice
    }

    override fun initListener() {
    }

}
