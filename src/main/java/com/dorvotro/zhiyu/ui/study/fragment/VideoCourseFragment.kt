/*
 * Shows a paged list of video courses filtered by a horizontal row of category tabs. Loading the
 * fragment requests the course types for typeId, and when they arrive the first tab is selected
 * and its courses are requested. Tab clicks, pull-to-refresh, load-more and resuming all call
 * viewModel.loadCourseList with pageNo, typeId, the selected tab id and the "is_must" extra of the
 * host activity's intent. The courseList observer reads pageNo to decide whether to replace or
 * append, so pageNo and selectedTypeId are state shared by every path. If the activity intent has
 * no extras, no list request is made.
 */
package com.dorvotro.zhiyu.ui.study.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.app.ext.setDebouncedItemClick
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewNested
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewWithEmpty
import com.dorvotro.zhiyu.app.widget.recyclerview.SpaceItemDecoration
import com.dorvotro.zhiyu.databinding.FragmentVideoCourseBinding
import com.dorvotro.zhiyu.ui.study.activity.CourseDetailActivity
import com.dorvotro.zhiyu.ui.study.adapter.TabAdapter
import com.dorvotro.zhiyu.ui.study.adapter.VideoAdapter
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.util.ActivityNavigator
import com.renroro.baselib.util.SizeUtils

/**
 * @Description: 视频课程列表
 */
class VideoCourseFragment() : BaseFragment<RequestStudyViewModel,FragmentVideoCourseBinding>(){

    /** typeId is kept in the arguments, so the fragment the system restores after a recreation keeps it. */
    constructor(typeId: Int) : this() { arguments = Bundle().apply { putInt("typeId", typeId) } }
    /**
     * requireArguments throws when no arguments are set, and getInt gives 0 if the key is absent.
     */
    val typeId get() = requireArguments().getInt("typeId")

    private lateinit var videoAdapter: VideoAdapter
    private lateinit var tabAdapter: TabAdapter
    private lateinit var centerLayoutManager: LinearLayoutManager
    /**
     * Pages count from 1, and pageNo is reset to 1 before each request whose result must replace
     * the list, since the observer checks it.
     */
    private var pageNo = 1
    /**
     * A value of -1 means no tab is chosen yet, which keeps onResume from loading before the types
     * arrive.
     */
    private var selectedTypeId = -1


    override fun initView(savedInstanceState: Bundle?) {
        videoAdapter = VideoAdapter(null)
        videoAdapter.setHighlighted(true)
        mBinding.rvLayout.setupRecyclerViewWithEmpty(LinearLayoutManager(requireActivity()), videoAdapter)
        mBinding.rvLayout.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(15f), SizeUtils.dp2px(15f), false))

        //tab分类初始化
        tabAdapter = TabAdapter(null)
        centerLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        mBinding.rvTab.setupRecyclerViewNested(centerLayoutManager, tabAdapter, false)
        mBinding.rvTab.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(10f), SizeUtils.dp2px(15f),true))

    }

    override fun getLayoutId() = R.layout.fragment_video_course

    override fun initListener() {
        tabAdapter.setDebouncedItemClick { _, _, position ->
            selectedTypeId = tabAdapter.data[position].id
            tabAdapter.setSelectedPosition(position)
            activity?.intent?.extras?.let {
                pageNo = 1
                viewModel.loadCourseList(pageNo, typeId, selectedTypeId, it.getInt("is_must"))
            }

            // Child views are indexed from the first visible item, so the clicked tab is child
            // position - first. With first = 2, last = 6 and position = 3, the lefts of children 1
            // and 3 are compared, and half their difference is scrolled.
            val first = centerLayoutManager.findFirstVisibleItemPosition()
            val last = centerLayoutManager.findLastVisibleItemPosition()
            val leftDistance = mBinding.rvTab.getChildAt(position - first).left
            val rightDistance = mBinding.rvTab.getChildAt(last - position).left
            val scrollX = (leftDistance - rightDistance) / 2
            mBinding.rvTab.scrollBy(scrollX, 0)
        }

        // Opens the detail screen with the clicked course's id under "course_id".
        videoAdapter.setDebouncedItemClick{ _,_,position->
            val bundle = Bundle()
            bundle.putInt("course_id",videoAdapter.data[position].id)
            ActivityNavigator.startActivity(CourseDetailActivity::class.java,bundle)
        }


        mBinding.videoCourseRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNo is incremented before the request, so the observer appends the result.
                pageNo += 1
                activity?.intent?.extras?.let {
                    viewModel.loadCourseList(pageNo, typeId, selectedTypeId, it.getInt("is_must"))
                }
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                activity?.intent?.extras?.let {
                    viewModel.loadCourseList(pageNo, typeId, selectedTypeId, it.getInt("is_must"))
                }
            }
        })
    }

    override fun initData() {

    }

    override fun loadData() {
        viewModel.loadCourseTypes(typeId)
    }

    /**
     * After a tab exists, each resume reloads page 1 of the selected tab.
     */
    override fun onResume() {
        super.onResume()
        if (selectedTypeId != -1){
            pageNo = 1
            activity?.intent?.extras?.let {
                viewModel.loadCourseList(pageNo, typeId, selectedTypeId, it.getInt("is_must"))
            }
        }
    }

    override fun initObserver() {
        viewModel.courseTypes.observe(this, Observer {
            // The first tab is selected only when the list is non-empty; an empty list leaves the
            // course list unrequested.
            tabAdapter.setNewInstance(it.toMutableList())
            if (it.isNotEmpty()){
                selectedTypeId = it[0].id
                tabAdapter.setSelectedPosition(0)
                activity?.intent?.extras?.let { extras ->
                    viewModel.loadCourseList(pageNo, typeId, selectedTypeId, extras.getInt("is_must"))
                }
            }
        })

        viewModel.courseList.observe(this, Observer {
            // Both indicators are finished on every result, because the observer cannot tell
            // whether a refresh or a load-more started the request.
            mBinding.videoCourseRefresh.finishRefresh()
            mBinding.videoCourseRefresh.finishLoadMore()
            // Page 1 replaces the adapter data. A later empty page tells the refresh layout there
            // is no more data, and a non-empty one is appended.
            if (pageNo == 1){
                videoAdapter.setNewInstance(it.toMutableList())
            }else{
                if (it.isEmpty()){
                    mBinding.videoCourseRefresh.finishLoadMoreWithNoMoreData()
                }else{
                    videoAdapter.addData(it)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
