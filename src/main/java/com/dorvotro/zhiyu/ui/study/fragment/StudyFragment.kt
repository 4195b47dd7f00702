package com.dorvotro.zhiyu.ui.study.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.app.ext.bindViewPager2
import com.dorvotro.zhiyu.app.ext.setupViewPagerFragments
import com.dorvotro.zhiyu.bean.CourseTypeBean
import com.dorvotro.zhiyu.databinding.FragmentStudyBinding
import com.dorvotro.zhiyu.ui.study.activity.NoticeActivity
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.ext.view.hide
import com.renroro.baselib.ext.view.setOnClick
import com.renroro.baselib.ext.view.show
import com.renroro.baselib.util.ActivityNavigator

/**
 * 学习
 */
class StudyFragment : BaseFragment<RequestStudyViewModel, FragmentStudyBinding>() {

    private val fragments = ArrayList<Fragment>()
    private val courseTypes = ArrayList<CourseTypeBean>()

    override fun initObserver() {
        viewModel.messageCount.observe(this, Observer {

            // A count of zero or less hides the badge instead of showing "0".
            if(it.message_count>0){
                mBinding.btnMsgCount.show()
                mBinding.btnMsgCount.text=it.message_count.toString()
            }else{
                mBinding.btnMsgCount.hide()
            }

        })
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.viewPager.setupViewPagerFragments(this, fragments)
        mBinding.magicIndicator.bindViewPager2(requireView().findViewById(R.id.view_pager),courseTypes)
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so the badge updates after returning from NoticeActivity.
        viewModel.loadMessageCount()
    }

    /**
     * Both lists must stay in the same order and size. Title i labels fragment i.
     */
    override fun initData() {
        courseTypes.add(0, CourseTypeBean(0, "课程库"))
        courseTypes.add(1, CourseTypeBean(0, "学习计划"))

        fragments.add(CourseLibFragment())
        fragments.add(StudyPlanFragment())

        mBinding.magicIndicator.navigator.notifyDataSetChanged()
        //数据源刷新
        mBinding.viewPager.run {
            // The pager may have no adapter yet, so this call is null-safe.
            adapter?.notifyDataSetChanged()
            // With the limit equal to the page count (2 here), no page is dropped when the user
            // swipes between them.
            offscreenPageLimit = fragments.size
        }
    }

    override fun loadData() {

    }
    override fun initListener() {
        mBinding.rlNotice.setOnClick {
            ActivityNavigator.startActivity(NoticeActivity::class.java)
        }
    }
    override fun getLayoutId(): Int = R.layout.fragment_study

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
