/*
 * Builds a ranking screen: a toolbar, a ViewPager2 of four sub-list pages and a tab indicator
 * above it. initView binds the pager and indicator to the lists fragments and rankTitles, and
 * initData fills both lists in matching order. The notify calls then let the views pick up the new
 * entries.
 */
package com.dorvotro.zhiyu.ui.rank.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.app.ext.bindViewPager2AdjustModeTitleSize
import com.dorvotro.zhiyu.app.ext.setTitleWithBackgroundAndFinish
import com.dorvotro.zhiyu.app.ext.setupViewPagerFragments
import com.dorvotro.zhiyu.bean.CourseTypeBean
import com.dorvotro.zhiyu.databinding.FragmentRankBinding
import com.renroro.baselib.base.viewmodel.BaseViewModel
import com.renroro.baselib.ext.view.hide

class RankFragment : BaseFragment<BaseViewModel, FragmentRankBinding>(){

    /**
     * Page i here is labelled by rankTitles[i], so both lists must be filled in the same order.
     */
    private val fragments = arrayListOf<Fragment>()
    //加载子列表
    private val rankTitles = ArrayList<CourseTypeBean>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_rank
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.toolbar.setTitleWithBackgroundAndFinish("排行榜")
        mBinding.toolbar.leftImageButton.hide()

        mBinding.viewPager.setupViewPagerFragments(this,fragments)
        mBinding.magicIndicator.bindViewPager2AdjustModeTitleSize(mBinding.viewPager,rankTitles)
    }

    override fun initData() {
        // The explicit indexes 0 to 3 put these titles first; calling initData again would add
        // four more titles and four more pages.
        rankTitles.add(0, CourseTypeBean(name = "月度学时榜"))
        rankTitles.add(1, CourseTypeBean(name = "月度签到榜"))
        rankTitles.add(2, CourseTypeBean(name = "总学时榜"))
        rankTitles.add(3, CourseTypeBean(name = "总签到榜"))
        // Each page gets the values 1 to 4, in the same order as the titles above.
        fragments.add(RankSubFragment(1))
        fragments.add(RankSubFragment(2))
        fragments.add(RankSubFragment(3))
        fragments.add(RankSubFragment(4))
        mBinding.magicIndicator.navigator.notifyDataSetChanged()
        mBinding.viewPager.adapter?.notifyDataSetChanged()
        // With a limit equal to the page count (4), every page can stay created while the user
        // swipes between tabs.
        mBinding.viewPager.offscreenPageLimit = fragments.size
    }

    override fun initListener() {
    }
    override fun onDestroyView() {
            super.onDestroyView()
        }
    }
