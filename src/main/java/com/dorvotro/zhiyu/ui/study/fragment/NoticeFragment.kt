package com.dorvotro.zhiyu.ui.study.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.app.ext.setDebouncedItemChildClick
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewBasic
import com.dorvotro.zhiyu.app.widget.recyclerview.SpaceItemDecoration
import com.dorvotro.zhiyu.databinding.FragmentNoticeBinding
import com.dorvotro.zhiyu.countdown.LiveRoomLauncher
import com.dorvotro.zhiyu.ui.study.activity.CourseDetailActivity
import com.dorvotro.zhiyu.ui.study.adapter.NoticeAdapter
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.util.ActivityNavigator
import com.renroro.baselib.util.SizeUtils

/**
 * 通知消息
 */
class NoticeFragment(): BaseFragment<RequestStudyViewModel, FragmentNoticeBinding>() {

    /** is_read is kept in the arguments, so the fragment the system restores after a recreation keeps it. */
    constructor(is_read: Int) : this() { arguments = Bundle().apply { putInt("is_read", is_read) } }
    val is_read get() = requireArguments().getInt("is_read")

    /**
     * Pages are 1-based. Every full reload resets this to 1 before requesting.
     */
    private var page=1
    private lateinit var noticeAdapter: NoticeAdapter
    override fun initObserver() {
        (if (is_read == 0) viewModel.unreadMessages else viewModel.readMessages).observe(this, Observer {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // The first page replaces the list, even with an empty result, which brings up the
            // empty view set in initView. Later pages are appended. An empty later page calls
            // finishLoadMoreWithNoMoreData() instead of appending.
            if (page==1) {
                noticeAdapter.setNewInstance(it.toMutableList())
            } else {
                if (it.isNotEmpty()) {
                    noticeAdapter.addData(it)
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })

        // After a message is marked read, the list is requested again from page 1 so it reflects
        // the new state, and the read tab and the main badge are told.
        viewModel.messageRead.observe(this, Observer {
            LiveEventBus.get<Boolean>("REFRESH_MESSAGE_READ").post(true)
            page = 1
            loadData()
        })

        // Only the instance built with is_read == 1 reacts to this event. page is reset first so
        // the result replaces the list instead of being appended.
        LiveEventBus.get("REFRESH_MESSAGE_READ", Boolean::class.java).observe(this, Observer {
            if (it && is_read==1) {
                page=1
                viewModel.loadMessageList(is_read, page)
            }
        })
    }
    override fun initListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is advanced before the request, so the observer treats the result as a
                // later page and appends it.
                page++
                viewModel.loadMessageList(is_read, page)
            }

            // Resetting page to 1 makes the observer replace the whole list.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                viewModel.loadMessageList(is_read, page)
            }
        })

        // This id must match the branch handled in the click listener below, or taps on it are
        // ignored.
        noticeAdapter.addChildClickViewIds(R.id.ll_readMessage)
        noticeAdapter.setDebouncedItemChildClick { _, view, position ->
            when (view.id) {
                R.id.ll_readMessage->{
                    // Every tap marks the message read, whatever its type. The navigation below
                    // follows.
                    viewModel.markMessageRead(noticeAdapter.data[position].id)

                    // "praise" posts tab index 1. Types not listed are only marked read.
                    when(noticeAdapter.data[position].type) {
                        "praise" -> LiveEventBus.get<Int>("SWITCH_MAIN_TAB").post(1)
                        "taskNotice", "taskStart" -> {
                            noticeAdapter.data[position].let {
                                when(it.course_type){
                                    0->{ //课程点播

                                       // A course_id of 0 counts as absent, so nothing opens.
                                       if(it.course_id!=0){
                                           val bundle = Bundle()
                                           bundle.putInt("course_id",it.course_id)
                                           ActivityNavigator.startActivity(CourseDetailActivity::class.java,bundle)
                                       }

                                    }
                                    1->{ //直播课

                                        // The live room needs a non-zero live_id and a non-empty
                                        // student_code. Any error it reports is shown as a toast.
                                        if(it.live_id!=0 && ! it.student_code.isNullOrEmpty()){  //进入直播间
                                            LiveRoomLauncher.enterLiveRoom(requireActivity(),it.live_id,it.student_code,object:LiveRoomLauncher.ErrorCallback{
                                                override fun onError(errorMessage: String) {
                                                    showToast(errorMessage)
                                                }

                                            })
                                        }
                                    }
                                    2->{ //直播回放

                                        // Playback needs a non-zero live_id plus both room_id and
                                        // replay_token. If any is missing, the tap only marks the
                                        // message read.
                                        if(it.live_id!=0 && ! it.room_id.isNullOrEmpty() && ! it.replay_token.isNullOrEmpty()){  //进入直播回放

                                            LiveRoomLauncher.openPlayback(requireActivity(),it.live_id,it.room_id,it.replay_token,null,null,
                                                object :LiveRoomLauncher.PlaybackEnterCallback{
                                                    override fun onEnterPBRoomFailed(message: String) {
                                                        showToast(message)
                                                    }
                                                })
                                        }


                                    }
                                }
                            }
                        }
                    }

                }
            }
        }

    }
    override fun loadData() {
        viewModel.loadMessageList(is_read, page)
    }
    override fun initData() {
    }
    override fun initView(savedInstanceState: Bundle?) {

        // Starts with no data. The list is filled only by the messages observer.
        noticeAdapter = NoticeAdapter(null)
        mBinding.rvLayout.setupRecyclerViewBasic(
            LinearLayoutManager(requireActivity()),
            noticeAdapter
        )
        mBinding.rvLayout.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(15f),
                SizeUtils.dp2px(15f),
                true
            )
        )

        noticeAdapter.setEmptyView(R.layout.layout_empty_data)
    }
    override fun getLayoutId(): Int = R.layout.fragment_notice

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
