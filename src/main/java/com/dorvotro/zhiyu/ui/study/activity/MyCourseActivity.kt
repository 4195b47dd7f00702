/*
 * Lists the user's courses in a two-column grid with pull-to-refresh and paged loading, and opens
 * a different screen for a tapped course depending on its type. onResume and the refresh listener
 * request page 1, and load-more requests the next page. The observer on viewModel.myCourses then
 * replaces or appends the adapter data depending on pageNum. pageNum is shared by the listeners
 * and the observer, which reads it when the result arrives, not when the request was made.
 * courseAdapter is created in initView and must exist before initListener or initObserver use it,
 * or the lateinit access throws.
 */
package com.dorvotro.zhiyu.ui.study.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.app.ext.setDebouncedItemClick
import com.dorvotro.zhiyu.app.ext.setTitleOnly
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewWithEmpty
import com.dorvotro.zhiyu.app.ext.showSignPopup
import com.dorvotro.zhiyu.app.widget.popup.SignPopup
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar
import com.dorvotro.zhiyu.countdown.LiveRoomLauncher
import com.dorvotro.zhiyu.databinding.ActivityMyCourseBinding
import com.dorvotro.zhiyu.ui.study.adapter.MyCourseAdapter
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.util.ActivityNavigator

class MyCourseActivity : BaseActivity<RequestStudyViewModel,ActivityMyCourseBinding>() {
    private lateinit var courseAdapter: MyCourseAdapter
    /**
     * Page number of the most recent request, where 1 means the list is rebuilt from scratch.
     */
    private var pageNum = 1
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = findViewById<CommonTitleBar>(R.id.toolbar)
        toolbar.setTitleOnly("我的课程")

        // 适配器
        courseAdapter = MyCourseAdapter(null)

        // RecyclerView设置
        val layoutManager = GridLayoutManager(this, 2)
        // Two columns per row, with an empty-state view handled by the setup helper.
        with(mBinding.rvLayout) {
            setupRecyclerViewWithEmpty(layoutManager, courseAdapter)

        }
    }



    override fun initObserver() {
        // Each result from the view model runs through this one observer, whether it came from
        // onResume, a refresh or a load-more.
        viewModel.myCourses.observe(this, Observer { list ->

            mBinding.smartRefreshLayout.finishRefresh()
            // Both finish calls run on every result, so whichever of refresh or load-more is
            // animating stops.
            mBinding.smartRefreshLayout.finishLoadMore()

            // Page 1 replaces the whole list, and toMutableList gives the adapter a new mutable
            // list built from the result.
            if (pageNum == 1) {
                courseAdapter.setNewInstance(list.toMutableList())
            } else {
                // An empty later page ends paging. For example, after loading more up to page 3
                // with nothing returned, the footer shows no more data, nothing is appended, and
                // pageNum stays 3 until a refresh resets it to 1.
                if (list.isEmpty()) {
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    return@Observer
                }
                courseAdapter.addData(list)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_course
    }

    override fun initListener() {
        // Each branch reads the tapped course from the adapter's current data at position, and
        // course types other than 0, 1 and 2 do nothing.
        courseAdapter.setDebouncedItemClick { _, _, position ->
            val bean = courseAdapter.data[position]
            // 0: 普通课程, 1: 直播, 2: 回放
            when (bean.course_type) {
                0 -> {
                    val bundle = Bundle()
                    bundle.putInt("course_id", courseAdapter.data[position].id)
                    ActivityNavigator.startActivity(CourseDetailActivity::class.java, bundle)
                }

                1 -> {
                    // For a live course the popup offers two paths: confirm enters the live room
                    // with the course id and student_code, and cancel opens the exam screen for
                    // the same course.
                    var popup = SignPopup(this,object :SignPopup.SignListener{
                        override fun onConfirm() {

                            LiveRoomLauncher.enterLiveRoom(
                                this@MyCourseActivity,
                                bean.id,
                                bean.student_code,
                                object : LiveRoomLauncher.ErrorCallback {
                                    override fun onError(error: String) {
                                        // Launcher errors reach the user only as a toast, and the
                                        // user stays on this screen.
                                        showToast(error)
                                    }
                                })

                        }

                        override fun onCancel() {
                            val bundle = Bundle()
                            bundle.putInt("course_id", courseAdapter.data[position].id)
                            ActivityNavigator.startActivity(CourseExamActivity::class.java, bundle)
                        }

                    })

                    // The popup receives itself and the course's exam_count.
                    popup.showSignPopup(
                        popup,
                        courseAdapter.data[position].exam_count
                    )
                }

                2 -> {
                    // A replay course uses the same popup, but confirm opens playback with room_id
                    // and replay_token, passing null for the two arguments between them.
                    var popup = SignPopup(this,object :SignPopup.SignListener{
                        override fun onConfirm() {
                                LiveRoomLauncher.openPlayback(
                                    this@MyCourseActivity,
                                    bean.id,
                                    bean.room_id,
                                    bean.replay_token,
                                    null,
                                    null,
                                    object :LiveRoomLauncher.PlaybackEnterCallback{
                                        override fun onEnterPBRoomFailed(errorMessage: String) {
                                            // Failure to enter the playback room is shown as a
                                            // toast with the launcher's message.
                                            showToast(errorMessage)
                                        }

                                    }
                                )

                        }

                        override fun onCancel() {

                            val bundle = Bundle()
                            bundle.putInt("course_id", courseAdapter.data[position].id)
                            ActivityNavigator.startActivity(CourseExamActivity::class.java, bundle)
                        }

                    })
                    popup.showSignPopup(
                        popup,
                        courseAdapter.data[position].exam_count
                    )
                }

            }
        }
        //刷新
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Refresh restarts at page 1, so the observer replaces the list instead of appending
            // to it.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                viewModel.loadMyCourses(pageNum)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum is raised before the request, so the observer sees a value above 1 and
                // appends the result.
                pageNum++
                viewModel.loadMyCourses(pageNum)

            }

        })
    }

    override fun onResume() {
        super.onResume()

        // Every return to the foreground reloads page 1, which replaces any pages loaded earlier
        // and resets paging.
        pageNum = 1
        viewModel.loadMyCourses(pageNum)
    }
}
