/*
 * Builds the message tab. It titles the toolbar, puts two NoticeFragment pages into a ViewPager2
 * and binds the tab indicator to it, with noticeTypes giving each tab its label.
 */
package com.dorvotro.zhiyu.ui.study.fragment

import androidx.fragment.app.Fragment
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.app.ext.bindViewPager2
import com.dorvotro.zhiyu.app.ext.setTitleOnly
import com.dorvotro.zhiyu.app.ext.setupViewPagerFragments
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar
import com.dorvotro.zhiyu.bean.CourseTypeBean
import com.dorvotro.zhiyu.databinding.FragmentMessageBinding
import com.renroro.baselib.base.viewmodel.BaseViewModel

/**
 * The third main tab: the unread and read notices, as NoticeActivity shows them.
 */
class MessageFragment : BaseFragment<BaseViewModel, FragmentMessageBinding>() {

    /**
     * NoticeFragment gets 0 and 1 in the same order as noticeTypes, so page 0 pairs with the first
     * label.
     */
    private val fragments = arrayListOf<Fragment>(NoticeFragment(0), NoticeFragment(1))
    private val noticeTypes = arrayListOf(CourseTypeBean(0, "未查看", 0), CourseTypeBean(0, "已查看", 0))

    override fun getLayoutId(): Int = R.layout.fragment_message

    override fun initView(savedInstanceState: android.os.Bundle?) {
        // The toolbar is looked up by id in the inflated layout rather than through a binding
        // field.
        mBinding.root.findViewById<CommonTitleBar>(R.id.toolbar).setTitleOnly("消息通知")
        mBinding.viewPager.setupViewPagerFragments(this, fragments)
        mBinding.magicIndicator.bindViewPager2(mBinding.viewPager, noticeTypes)
        // With the limit equal to the page count, both pages stay created while the other is
        // shown, so switching tabs does not rebuild them.
        mBinding.viewPager.offscreenPageLimit = fragments.size
    }
}
