/*
 * Shows a course's chapter tree as two linked lists: a horizontal row of top-level chapters and a
 * vertical list of one chapter's children. loadData and a true refreshEvent both reload the tree
 * for the intent's "course_id". On each emission the observer stores the tree and rebinds titles,
 * selections and both adapters from tabIndex and chapterIndex. On the first emission only, it
 * first moves those indices to the chapter recorded in LocalStore's current course. Clicking a
 * child updates the indices and publishes that child on eventViewModel.childEvent. The first
 * non-empty load also publishes the current child once.
 */
package com.dorvotro.zhiyu.ui.study.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewNested
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewWithEmpty
import com.dorvotro.zhiyu.app.widget.recyclerview.SpaceItemDecoration
import com.dorvotro.zhiyu.bean.CourseChapterBean
import com.dorvotro.zhiyu.store.LocalStore
import com.dorvotro.zhiyu.databinding.FragmentCourseDirectoryBinding
import com.dorvotro.zhiyu.ui.study.adapter.ChapterAdapter
import com.dorvotro.zhiyu.ui.study.adapter.ChapterTabAdapter
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.util.SizeUtils

class CourseDirectoryFragment :
    BaseFragment<RequestStudyViewModel, FragmentCourseDirectoryBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Both adapters start with no data and are filled by the courseChapter observer.
        tabAdapter = ChapterTabAdapter(null)
        mBinding.rvTab
            .setupRecyclerViewWithEmpty(
                manager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false),
                adapter = tabAdapter
            )
        mBinding.rvTab.addItemDecoration(
            SpaceItemDecoration(SizeUtils.dp2px(15f), SizeUtils.dp2px(10f), true)
        )

        chapterAdapter = ChapterAdapter(null)
        mBinding.rvChapter
            .setupRecyclerViewNested(
                manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false),
                adapter = chapterAdapter,
                false
            )
        mBinding.rvChapter.addItemDecoration(
            SpaceItemDecoration(0, SizeUtils.dp2px(10f), false)
        )
    }

    override fun initData() {}

    override fun getLayoutId() = R.layout.fragment_course_directory

    override fun initListener() {
        //一级列表
        tabAdapter.setOnItemClickListener { _, _, position ->
            chapter?.run {
                // Switching tabs only swaps the shown children; tabIndex and chapterIndex keep the picked section.
                tabAdapter.setSelectedPosition(position)
                // Tab positions match list because the tab adapter is fed list.toMutableList().
                // For example, tapping position 2 shows list[2].child.
                chapterAdapter.setNewInstance(list!![position].child?.toMutableList())
            }
        }

        //二级列表，点击后广播选中的子章节
        chapterAdapter.setOnItemClickListener { _, _, position ->
            chapterIndex = position
            // The tab is found from the child's parent_id. After a tab switch, the shown children
            // can belong to a tab other than the old tabIndex. Example: with tab ids [10, 20],
            // tapping a child whose parent_id is 20 sets tabIndex to 1.
            tabIndex = chapter!!.list!!.indexOfFirst { it.id == chapterAdapter.data[position].parent_id }
            chapterAdapter.setSelectedId(chapterAdapter.data[position].id)
            eventViewModel.childEvent.value = chapterAdapter.data[position]
            tabAdapter.setSelectedId(chapterAdapter.data[position].parent_id)
        }
    }

    override fun loadData() {
        activity?.intent?.extras?.let {
            viewModel.loadCourseChapter(it.getInt("course_id"))
        }
    }

    override fun initObserver() {
        viewModel.courseChapter.observe(viewLifecycleOwner) {
            chapter = it

            //首次加载时定位到上次学习的章节
            if (!learnSynced) {
                // Set before the lookup, so the restore runs at most once per fragment instance.
                // Later reloads keep whatever indices the user picked.
                learnSynced = true

                // If no current course is stored yet, the restore is skipped and both indices stay
                // 0, with no retry because learnSynced is already true.
                LocalStore.instance.currentCourse?.run {
                    chapter!!.list?.forEachIndexed { i, chapterItem ->
                        if (up_chapter_id == chapterItem.id) {
                            tabIndex = i
                            tabAdapter.setSelectedPosition(tabIndex)
                            chapterItem.child?.forEachIndexed { childIndex, child ->
                                if (chapter_id == child.id) {
                                    chapterIndex = childIndex
                                    chapterAdapter.refresh(chapterIndex)
                                }
                            }
                        }
                    }
                }
            }


            it?.run {
                tabAdapter.setSelectedPosition(tabIndex)
                if (!list.isNullOrEmpty()) {
                    // Requires tabIndex and chapterIndex to fall inside the new list and its child
                    // list, and that tab's child list to be non-null.
                    mBinding.tvTitle.text = list[tabIndex].name

                    mBinding.tvSubTitle.text = list[tabIndex].child!![chapterIndex].name
                    chapterAdapter.setSelectedId(list[tabIndex].child!![chapterIndex].id)

                    // Both lists are replaced on every emission, so a refresh shows the newly
                    // loaded tree.
                    tabAdapter.setNewInstance(list.toMutableList())
                    chapterAdapter.setNewInstance(list[tabIndex].child?.toMutableList())

                    //一级菜单选中当前子章节所属的项
                    tabAdapter.setSelectedId(chapterAdapter.data[chapterIndex].parent_id)

                    // The first non-empty load publishes the current child once; refreshes and
                    // clicks handle later changes.
                    if (autoSelectFirst) {
                        //首次加载时触发当前章节视图显示
                        autoSelectFirst = false
                        eventViewModel.childEvent.value = list[tabIndex].child!![chapterIndex]
                    }
                }
            }
        }

        eventViewModel.refreshEvent.observe(viewLifecycleOwner) {
            if (it) {
                activity?.intent?.extras?.let {
                    viewModel.loadCourseChapter(it.getInt("course_id"))
                }
            }
        }
    }

    /**
     * Latest chapter tree; tab clicks before the first emission are ignored by chapter?.run.
     */
    private var chapter: CourseChapterBean? = null

    private lateinit var chapterAdapter: ChapterAdapter
    private lateinit var tabAdapter: ChapterTabAdapter

    private var tabIndex: Int = 0 //一级菜单
    private var chapterIndex: Int = 0 //二级菜单
    /**
     * Guards the one-time restore from LocalStore.
     */
    private var learnSynced: Boolean = false
    /**
     * Cleared after the first automatic childEvent.
     */
    private var autoSelectFirst: Boolean = true
}
