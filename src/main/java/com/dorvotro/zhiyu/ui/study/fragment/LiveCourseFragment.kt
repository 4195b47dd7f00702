/*
 * Shows a paged list of live courses with pull-to-refresh and load-more, and on a tap lets the
 * user either enter the live room or open the course's exam page. pageNum is the shared state: the
 * refresh listener resets it to 1, load-more increments it, and the livingList observer reads it
 * to choose between replacing and appending rows. A tap builds a SignPopup whose listener, a
 * nested class holding the fragment, starts the live room on confirm or CourseExamActivity on
 * cancel.
 */
package com.dorvotro.zhiyu.ui.study.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.app.ext.setDebouncedItemClick
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewWithEmpty
import com.dorvotro.zhiyu.app.ext.showSignPopup
import com.dorvotro.zhiyu.app.widget.popup.SignPopup
import com.dorvotro.zhiyu.bean.LiveInfoBean
import com.dorvotro.zhiyu.databinding.FragmentLiveCourseBinding
import com.dorvotro.zhiyu.countdown.LiveRoomLauncher
import com.dorvotro.zhiyu.ui.study.activity.CourseExamActivity
import com.dorvotro.zhiyu.ui.study.adapter.LiveCourseAdapter
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.util.ActivityNavigator

class LiveCourseFragment : BaseFragment<RequestStudyViewModel, FragmentLiveCourseBinding>() {

    /**
     * Page requested last. It starts at 1, so the first loadData call fetches the first page.
     */
    private var pageNum = 1
    private lateinit var mAdapter: LiveCourseAdapter

    override fun initParam() {}

    override fun getLayoutId(): Int = R.layout.fragment_live_course

    override fun loadData() {
        viewModel.loadLivingList(pageNum)
    }

    override fun initObserver() {

        viewModel.livingList.observe(this, {

            // Both finish calls run on every emission, because the observer cannot tell whether a
            // refresh or a load-more asked for the data.
            mBinding.refreshLayout.run {
                finishRefresh()
                finishLoadMore()
            }
            // Example: after a refresh pageNum is 1, so the rows replace the list. After two
            // load-mores it is 3 and the rows are appended. If that page comes back empty, the
            // footer is marked as having no more data and the list stays as it was.
            if (pageNum == 1) {
                mAdapter.setNewInstance(it.toMutableList())
            } else {
                if (it.isEmpty()) {
                    mBinding.refreshLayout.run {
                        finishLoadMoreWithNoMoreData()
                    }
                    return@observe
                } else {
                    mAdapter.addData(it)
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = LiveCourseAdapter(null)
        mBinding.rvLayout.setupRecyclerViewWithEmpty(LinearLayoutManager(activity), mAdapter)
    }

    override fun initListener() {

        mAdapter.setDebouncedItemClick { adapter, view, position ->

            val bean = mAdapter.data[position]
            val callback = LiveCourseSignCallback(this, bean, position)
            val signPopup = SignPopup(requireActivity(), callback)
            // The popup also receives the row's exam_count.
            signPopup.showSignPopup(signPopup, mAdapter.data[position].exam_count)
        }

        mBinding.refreshLayout.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    ++pageNum
                    viewModel.loadLivingList(pageNum)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNum = 1
                    viewModel.loadLivingList(pageNum)
                }
            })
        }

    }

    /**
     * Nested, not inner, so it reaches the fragment only through its own field. requireActivity
     * throws if the fragment is detached when a popup button is pressed.
     */
    private class LiveCourseSignCallback constructor(
        private val fragment: LiveCourseFragment,
        private val bean: LiveInfoBean,
        private val position: Int
    ) : SignPopup.SignListener {

        override fun onConfirm() {
            LiveRoomLauncher.enterLiveRoom(
                fragment.requireActivity(),
                bean.id,
                bean.student_code,
                object : LiveRoomLauncher.ErrorCallback {
                    override fun onError(msg: String) {
                        fragment.showToast(msg)
                    }
                })
        }

        override fun onCancel() {

            // Passes the live course's id under the course_id key, the same key CourseExamFragment
            // reads from its host activity's extras.
            ActivityNavigator.startActivity(CourseExamActivity::class.java, Bundle().apply {
                putInt("course_id", bean.id)
            })

        }
    }
}
