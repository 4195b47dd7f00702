/*
 * Shows a course's comments in a paged, pull-to-refresh list and lets the user post comments and
 * toggle likes. The page counter is shared state. Refresh, posting and liking reset it to 1 so
 * that the next commentList emission replaces the list, while load-more increments it so that the
 * emission is appended. The course id always comes from the hosting activity's intent extras. The
 * current course arrives through eventViewModel's courseEvent, and until it does, the comment and
 * like actions do nothing.
 */
package com.dorvotro.zhiyu.ui.study.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.app.ext.setDebouncedItemChildClick
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewWithEmpty
import com.dorvotro.zhiyu.app.widget.popup.CommentPopup
import com.dorvotro.zhiyu.app.widget.recyclerview.SpaceItemDecoration
import com.dorvotro.zhiyu.bean.CourseBean
import com.dorvotro.zhiyu.databinding.FragmentCourseCommentBinding
import com.dorvotro.zhiyu.ui.study.adapter.CommentAdapter
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.base.appContext
import com.renroro.baselib.ext.view.setOnClick
import com.renroro.baselib.util.LogUtils
import com.renroro.baselib.util.SizeUtils

class CourseCommentFragment : BaseFragment<RequestStudyViewModel, FragmentCourseCommentBinding>() {
    /**
     * 1-based number of the page last requested; the observer uses it to decide between replacing
     * and appending.
     */
    private var page = 1
    /**
     * Stays null until courseEvent delivers the course; it gates both the comment and the like
     * actions.
     */
    private var course: CourseBean? = null

    private lateinit var commentAdapter: CommentAdapter

    override fun getLayoutId() = R.layout.fragment_course_comment

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        commentAdapter = CommentAdapter(null)
        // initListener uses commentAdapter, so it depends on this setup having run first.
        mBinding.rvLayout.setupRecyclerViewWithEmpty(LinearLayoutManager(activity), commentAdapter)
        mBinding.rvLayout
            .addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(15f), SizeUtils.dp2px(15f), true))
    }

    override fun initListener() {
        mBinding.btnComment.setOnClick {
            // With no course yet, the click is dropped. is_learn 0 means the user has not joined,
            // so a toast asks them to join before reviewing.
            course?.also {
                if (it.is_learn == 0) { // 0 未参加
                    showToast("请先加入课程再评价")
                    return@setOnClick
                }
            } ?: return@setOnClick
            val popup = CommentPopup(requireActivity(), object: CommentPopup.CommentListener {
                override fun onSubmit(rating: Float, commentText: String) {
                    // Without intent extras, the submission is dropped without any message.
                    val bundle = activity?.intent?.extras?:return
                    page = 1
                    // The float rating is truncated, so 4.5 stars is sent as 4.
                    viewModel.saveComment( rating.toInt(), commentText, bundle.getInt("course_id")
                    )
                }
            })
            XPopup.Builder(appContext)
                .asCustom(popup)
            popup.show()
        }

        // The like icon has to be registered as a child click id for the child click listener
        // below to fire.
        commentAdapter.addChildClickViewIds(R.id.im_dz)
        commentAdapter.setDebouncedItemChildClick { _, view, position ->
            if (view.id == R.id.im_dz) {
                course?:return@setDebouncedItemChildClick
                if (course!!.is_learn == 0) { // 0 未参加
                    showToast("请先加入课程再点赞")
                    return@setDebouncedItemChildClick
                }
                val comment = commentAdapter.data[position]

                page = 1
                // Sends the toggled like state: is_praise 1 sends 0 to unlike, and any other value
                // sends 1.
                viewModel.praiseComment(comment.course_id, comment.id, if (comment.is_praise == 1) 0 else 1)
            }
        }

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the request, so the observer appends the result.
                page += 1
                activity?.intent?.extras?.also { bundle ->
                    viewModel.loadCommentList(page, bundle.getInt("course_id"))
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                activity?.intent?.extras?.also { bundle ->
                    viewModel.loadCommentList(page, bundle.getInt("course_id"))
                }
            }
        })
    }

    override fun initObserver() {
        with(viewModel) {
            commentList.observe(viewLifecycleOwner, Observer {
                with(mBinding.refreshLayout) {
                    // Both finish calls run on every emission because the observer cannot tell
                    // which gesture triggered the load.
                    finishRefresh()
                    finishLoadMore()
                }
                // Page 1 replaces the data, which also covers reloads after a post or a like.
                if (page == 1) {
                    commentAdapter.setNewInstance(it.toMutableList())
                } else {
                    // An empty later page marks the end of the data and adds nothing.
                    if (it.isEmpty()) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        return@Observer
                    }
                    commentAdapter.addData(it)
                }
            })
        }
        with(eventViewModel) {
            courseEvent.observe(this@CourseCommentFragment, Observer {
                LogUtils.log("课程详情")
                // The stored course is what the comment and like checks read.
                course = it
            })
        }
    }

    override fun loadData() {
        // The first load uses the current page, which is 1 when the fragment is first created.
        activity?.intent?.extras?.also {bundle ->
            viewModel.loadCommentList(page, bundle.getInt("course_id"))
        }
    }

}
