/*
 * Shows a paged list of recorded live lessons with pull-to-refresh and load-more, and on a tap
 * offers either playback of the recording or the course's exam page. Paging works as in the live
 * course list: the refresh listener resets or increments pageNum, loadData requests that page, and
 * the replayList observer uses pageNum to replace or append. Taps go through
 * ReplayItemClickListener, which reads the row from the fragment's adapter and shows a SignPopup.
 * Its ReplaySignCallback opens playback on confirm and CourseExamActivity on cancel.
 */
package com.dorvotro.zhiyu.ui.study.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.app.ext.showSignPopup
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewWithEmpty
import com.dorvotro.zhiyu.app.widget.popup.SignPopup
import com.dorvotro.zhiyu.bean.LiveInfoBean
import com.dorvotro.zhiyu.databinding.FragmentLiveReplayBinding
import com.dorvotro.zhiyu.countdown.LiveRoomLauncher
import com.dorvotro.zhiyu.ui.study.activity.CourseExamActivity
import com.dorvotro.zhiyu.ui.study.adapter.PlaybackCourseAdapter
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.util.ActivityNavigator

class LiveReplayFragment : BaseFragment<RequestStudyViewModel, FragmentLiveReplayBinding>() {

    private var pageNum = 1
    private lateinit var mAdapter: PlaybackCourseAdapter

    override fun initParam() {}

    override fun getLayoutId(): Int = R.layout.fragment_live_replay

    /**
     * Reads pageNum at call time, so the listeners below set it first and then call this.
     */
    override fun loadData() {
        viewModel.loadReplayList(pageNum)
    }

    override fun initObserver() {

        viewModel.replayList.observe(this, {

            // Called on each emission, because the observer cannot tell which gesture started the
            // request.
            mBinding.refreshLayout.run {
                finishRefresh()
                finishLoadMore()
            }
            // pageNum 1 means a first load or a refresh, so the rows replace the list. A later
            // page appends its rows, and an empty later page only marks the footer as having no
            // more data.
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
        mAdapter = PlaybackCourseAdapter(null)
        mBinding.rvLayout.setupRecyclerViewWithEmpty(LinearLayoutManager(requireActivity()), mAdapter)
    }

    override fun initListener() {

        mAdapter.setOnItemClickListener(ReplayItemClickListener(this))

        mBinding.refreshLayout.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    ++pageNum
                    loadData()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNum = 1
                    loadData()
                }
            })
        }

    }

    /**
     * A nested class can read the fragment's private mAdapter, so the click handler works on the
     * adapter's current data through the fragment reference.
     */
    private class ReplayItemClickListener constructor(private val fragment: LiveReplayFragment) : OnItemClickListener {


        class ReplaySignCallback(
            private val fragment: LiveReplayFragment,
            private val bean: LiveInfoBean,
            private val position: Int,
        ) : SignPopup.SignListener {

            override fun onConfirm() {
                // Opens the recording with the course id, room_id and replay_token. The two null
                // arguments are passed as they are, and a failure message is shown as a toast.
                LiveRoomLauncher.openPlayback(
                    fragment.requireActivity(),
                    bean.id,
                    bean.room_id,
                    bean.replay_token,
                    null,
                    null,
                    object : LiveRoomLauncher.PlaybackEnterCallback {
                        override fun onEnterPBRoomFailed(msg: String) {
                            fragment.showToast(msg)
                        }
                    }
                )
            }

            override fun onCancel() {
                // Same target and key as the live list's cancel action, so both lists lead to the
                // exam page of the tapped course.
                ActivityNavigator.startActivity(CourseExamActivity::class.java, Bundle().apply {
                    putInt("course_id", bean.id)
                })
            }
        }

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

            // position indexes the adapter data as it is at click time, which a refresh may
            // already have replaced.
            val bean = fragment.mAdapter.data[position]
            val callback = ReplaySignCallback(fragment, bean, position)
            val signPopup = SignPopup(fragment.requireActivity(), callback)
            signPopup.showSignPopup(signPopup, fragment.mAdapter.data[position].exam_count)

        }

    }
}
