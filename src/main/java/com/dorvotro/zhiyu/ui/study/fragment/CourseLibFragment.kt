/*
 * Shows the study home screen: a banner, one live session card, the user's courses in a two-column
 * grid and two vertical course lists, all filled from a single home-info result held by the view
 * model. initView builds the three adapters, initListener wires taps to navigation and sign
 * popups, and initObserver redraws every section whenever homeInfo emits. loadHomeInfo is
 * requested on first load, on pull-to-refresh and on two refresh events. Taps on live or course
 * items open a SignPopup: its listener either enters the live room or opens playback on confirm,
 * or opens the exam page on cancel.
 */
package com.dorvotro.zhiyu.ui.study.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.app.ext.setDebouncedItemClick
import com.dorvotro.zhiyu.app.ext.setMinutesText
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewNested
import com.dorvotro.zhiyu.app.ext.showSignPopup
import com.dorvotro.zhiyu.app.widget.banner.BannerImageAdapter
import com.dorvotro.zhiyu.app.widget.popup.SignPopup
import com.dorvotro.zhiyu.app.widget.recyclerview.SpaceItemDecoration
import com.dorvotro.zhiyu.bean.Banner
import com.dorvotro.zhiyu.bean.CourseBean
import com.dorvotro.zhiyu.bean.HomeInfoBean
import com.dorvotro.zhiyu.bean.LiveInfoBean
import com.dorvotro.zhiyu.databinding.FragmentCourseLibBinding
import com.dorvotro.zhiyu.countdown.LiveRoomLauncher
import com.dorvotro.zhiyu.ui.study.activity.CourseDetailActivity
import com.dorvotro.zhiyu.ui.study.activity.CourseExamActivity
import com.dorvotro.zhiyu.ui.study.activity.LiveCourseActivity
import com.dorvotro.zhiyu.ui.study.activity.MyCourseActivity
import com.dorvotro.zhiyu.ui.study.activity.VideoCourseActivity
import com.dorvotro.zhiyu.ui.study.adapter.MyCourseAdapter
import com.dorvotro.zhiyu.ui.study.adapter.VideoAdapter
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.ext.view.hide
import com.renroro.baselib.ext.view.setOnClick
import com.renroro.baselib.ext.view.show
import com.renroro.baselib.util.ActivityNavigator
import com.renroro.baselib.util.SizeUtils
import com.renroro.baselib.util.LogUtils
import com.renroro.baselib.base.appContext
import com.zhpan.bannerview.BannerViewPager
import me.bzcoder.easyglide.EasyGlide

class CourseLibFragment : BaseFragment<RequestStudyViewModel, FragmentCourseLibBinding>() {

    /**
     * Created in initView; every use in initListener and the homeInfo observer needs that to have
     * happened first, or the lateinit access throws.
     */
    private lateinit var myCourseAdapter: MyCourseAdapter
    private lateinit var videoAdapter: VideoAdapter
    /**
     * A second VideoAdapter instance for the not-must list, so the two lists hold and click their
     * own data.
     */
    private lateinit var notMustAdapter: VideoAdapter


    override fun initObserver() {
        // Each emission replaces the whole screen state, so every section here is either shown and
        // filled or hidden, based on the new bean alone.
        viewModel.homeInfo.observe(this) { bean: HomeInfoBean ->
            mBinding.refreshLayout.let {
                // Both finish calls run on every result, so the spinner stops whichever gesture
                // started it; with load-more disabled in initListener, in practice this ends the
                // pull-to-refresh.
                it.finishLoadMore()
                it.finishRefresh()
            }
            // A null banner list leaves the previous banner pages in place; a non-null list
            // rebuilds the banner on each emission.
            bean.banner_list?.let { setupBanner(it) }
            // With no live session both the header row and the card are hidden, and the run block
            // below does nothing.
            if (bean.live == null) {
                mBinding.rlLive.hide()
                mBinding.llLive.hide()
            }
            bean.live?.run {
                mBinding.rlLive.show()
                mBinding.llLive.show()
                // Status 0, 1 and 2 each set a label and hint pair; any other value blanks both,
                // so text from an earlier emission is not left showing.
                when (status) {
                    0 -> {
                        mBinding.btnLiveStatus.text = "未开播"
                        mBinding.tvLiveTip.text = "直播未开始"
                    }

                    1 -> {
                        mBinding.btnLiveStatus.text = "直播中"
                        mBinding.tvLiveTip.text = "正在直播，点击进入"
                    }

                    2 -> {
                        mBinding.btnLiveStatus.text = "已结束"
                        mBinding.tvLiveTip.text = "已结束，点击查看回放"
                    }

                    else -> {
                        mBinding.btnLiveStatus.text = ""
                        mBinding.tvLiveTip.text = ""
                    }
                }

                with(EasyGlide) {
                    // The 5 dp corner radius is converted to pixels for the current screen
                    // density.
                    mBinding.ivLiveCover.loadRoundCornerImage(appContext, cover_image, SizeUtils.dp2px(5f))
                }
                mBinding.tvLiveTitle.text = title
                mBinding.tvLiveTeacher.text = String.format("直播老师：%s", teacher)
                mBinding.tvLiveStartTime.text = String.format("%s", live_start_time)
                setMinutesText(mBinding.tvTimeLength, user_learn_time_min, all_learn_time_min)
            }

            // isNullOrEmpty lets the compiler treat my_course as non-null in the else branch,
            // which is why toMutableList needs no null check there.
            if (bean.my_course.isNullOrEmpty()) {
                mBinding.rlMyCourse.hide()
                mBinding.rvMyCourse.hide()
            } else {
                mBinding.rlMyCourse.show()
                mBinding.rvMyCourse.show()
                // setNewInstance replaces the adapter's data with a fresh mutable list rather than
                // appending to it.
                myCourseAdapter.setNewInstance(bean.my_course.toMutableList())
            }

            if (bean.must_list.isNullOrEmpty()) {
                mBinding.rlVideo.hide()
                mBinding.rvVideo.hide()
            } else {
                mBinding.rlVideo.show()
                mBinding.rvVideo.show()
                videoAdapter.setNewInstance(bean.must_list.toMutableList())
            }

            if (bean.not_must_list.isNullOrEmpty()) {
                mBinding.rlNotMust.hide()
                mBinding.rvNotMust.hide()
            } else {
                mBinding.rlNotMust.show()
                mBinding.rvNotMust.show()
                notMustAdapter.setNewInstance(bean.not_must_list.toMutableList())
            }
        }

        // Observed with the view lifecycle, so only events that arrive while the view exists
        // trigger a reload; a false value is ignored.
        eventViewModel.refreshHomeEvent.observe(viewLifecycleOwner) { b ->
            LogUtils.log("首页")
            if (b) {
                viewModel.loadHomeInfo()
            }
        }

        // A true posted on the bus under this key reloads the home info; false is ignored.
        LiveEventBus.get("REFRESH_MAIN", Boolean::class.java).observe(this) {
            if (it) {
                viewModel.loadHomeInfo()
            }
        }
    }

    override fun initListener() {
        // With load-more switched off, only onRefresh is reached by a gesture, and that gesture
        // reloads the home info.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadHomeInfo()
            }
        })
        mBinding.rlMyCourse.setOnClick {
            ActivityNavigator.startActivity(MyCourseActivity::class.java)
        }
        mBinding.rlLive.setOnClick {
            ActivityNavigator.startActivity(LiveCourseActivity::class.java)
        }
        mBinding.rlVideo.setOnClick {
            // The is_must flag is the only difference between this header and the rlNotMust
            // header; both open VideoCourseActivity.
            val bundle = Bundle().apply {
                putInt("is_must", 1)
            }
            ActivityNavigator.startActivity(VideoCourseActivity::class.java, bundle)
        }
        mBinding.rlNotMust.setOnClick {
            val bundle = Bundle().apply {
                putInt("is_must", 0)
            }
            ActivityNavigator.startActivity(VideoCourseActivity::class.java, bundle)
        }
        myCourseAdapter.setDebouncedItemClick { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            when (myCourseAdapter.data[position].course_type) {
                0 -> {
                    val bundle = Bundle().apply {
                        putInt("course_id", myCourseAdapter.data[position].id)
                    }
                    ActivityNavigator.startActivity(CourseDetailActivity::class.java, bundle)
                }

                2 -> {
                    val bean = myCourseAdapter.data[position]
                    val signPopup = SignPopup(requireActivity(), ReplaySignListener(bean, this, position))
                    // exam_count is handed to showSignPopup together with the popup that carries
                    // the listener.
                    signPopup.showSignPopup(signPopup, bean.exam_count)
                }

                1 -> {
                    val bean = myCourseAdapter.data[position]
                    val signPopup = SignPopup(requireActivity(), LiveCourseSignListener(bean, this, position))
                    signPopup.showSignPopup(signPopup, bean.exam_count)
                }
            }
        }
        videoAdapter.setDebouncedItemClick { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val bundle = Bundle().apply {
                putInt("course_id", videoAdapter.data[position].id)
            }
            ActivityNavigator.startActivity(CourseDetailActivity::class.java, bundle)
        }
        notMustAdapter.setDebouncedItemClick { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val bundle = Bundle().apply {
                putInt("course_id", notMustAdapter.data[position].id)
            }
            ActivityNavigator.startActivity(CourseDetailActivity::class.java, bundle)
        }
        mBinding.llLive.setOnClick {
            // Reads the latest homeInfo at tap time instead of a captured bean, so if a refresh
            // removed the live session, this tap does nothing.
            viewModel.homeInfo.value?.run {
                live?.run {
                    // Inside live?.run, this is the LiveInfoBean, so the fragment has to be named
                    // with a label.
                    val signPopup = SignPopup(requireActivity(), LiveSignListener(this, this@CourseLibFragment))
                    signPopup.showSignPopup(signPopup, this.exam_count)
                }
            }

        }
    }

    /**
     * Listener for the live card; unlike the two course listeners, it chooses between the room and
     * playback from the bean's own status.
     */
    private class LiveSignListener(
        private val bean: LiveInfoBean,
        private val fragment: CourseLibFragment
    ) : SignPopup.SignListener {
        override fun onConfirm() {
            // Not started or live: enter the room; finished: open the playback
            when (bean.status) {
                // Any status outside 0 to 2 makes confirm do nothing; error messages from the
                // launcher are shown to the user through showToast.
                0,1 -> {
                    LiveRoomLauncher.enterLiveRoom(
                        fragment.requireActivity(),
                        bean.id,
                        bean.student_code
                    ) { fragment.showToast(it) }
                }
                2 -> {

                    // Playback uses the bean's room_id and replay_token as well as its id, and
                    // passes null for the last two arguments.
                    LiveRoomLauncher.openPlayback(
                        fragment.requireActivity(),
                        bean.id,
                        bean.room_id,
                        bean.replay_token,
                        null,
                        null
                    ) { fragment.showToast(it) }

                }
            }
        }

        /**
         * Cancel in all three listeners opens CourseExamActivity with the same course_id key, so
         * the exam path does not depend on live status or course type.
         */
        override fun onCancel() {
            val bundle = Bundle().apply { putInt("course_id", bean.id) }
            ActivityNavigator.startActivity(CourseExamActivity::class.java, bundle)
        }
    }

    /**
     * Used for course_type 1; confirm always enters the live room and never checks any status on
     * the bean.
     */
    private class LiveCourseSignListener(
        private val bean: CourseBean,
        private val fragment: CourseLibFragment,
        private val position: Int
    ) : SignPopup.SignListener {
        override fun onConfirm() {
            LiveRoomLauncher.enterLiveRoom(
                fragment.requireActivity(),
                bean.id,
                bean.student_code
            ) { fragment.showToast(it) }
        }

        override fun onCancel() {
            val bundle = Bundle().apply { putInt("course_id", bean.id) }
            ActivityNavigator.startActivity(CourseExamActivity::class.java, bundle)
        }
    }

    /**
     * Used for course_type 2; confirm goes straight to playback with the bean's room_id and
     * replay_token.
     */
    private class ReplaySignListener(
        private val bean: CourseBean,
        private val fragment: CourseLibFragment,
        private val position: Int
    ) : SignPopup.SignListener {
        override fun onConfirm() {
            LiveRoomLauncher.openPlayback(
                fragment.requireActivity(),
                bean.id,
                bean.room_id,
                bean.replay_token,
                null,
                null
            ) { fragment.showToast(it) }
        }

        override fun onCancel() {
            val bundle = Bundle().apply { putInt("course_id", bean.id) }
            ActivityNavigator.startActivity(CourseExamActivity::class.java, bundle)
        }
    }


    /**
     * Initial load. Pull-to-refresh and both refresh events repeat the same call, and each reply
     * comes back through the homeInfo observer.
     */
    override fun loadData() {
        viewModel.loadHomeInfo()
    }

    override fun onPause() {
        super.onPause()
        // Stopping the loop here and restarting it in onResume means the banner advances only
        // while this fragment is resumed.
        mBinding.banner.stopLoop()
    }

    override fun onResume() {
        super.onResume()
        mBinding.banner.startLoop()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Adapters start with no data; each list stays empty until the first homeInfo result calls
        // setNewInstance.
        myCourseAdapter = MyCourseAdapter(null)
        myCourseAdapter.let {
            // Two columns, so for example five courses fill three rows, with the last row half
            // full.
            val gridLayoutManager = GridLayoutManager(requireActivity(), 2)
            mBinding.rvMyCourse.setupRecyclerViewNested(gridLayoutManager, it, false)
        }
        videoAdapter = VideoAdapter(null)
        videoAdapter.let {
            val layoutManager = LinearLayoutManager(requireActivity())
            mBinding.rvVideo.setupRecyclerViewNested(layoutManager, it, false)
            // Both vertical lists get the same 15 dp spacing decoration, added once here;
            // RecyclerView keeps every decoration added, so adding it again would stack the
            // spacing.
            mBinding.rvVideo.addItemDecoration(
                SpaceItemDecoration(
                    SizeUtils.dp2px(15f),
                    SizeUtils.dp2px(15f),
                    false
                )
            )
        }

        notMustAdapter = VideoAdapter(null)
        notMustAdapter.let {
            val layoutManager = LinearLayoutManager(requireActivity())
            mBinding.rvNotMust.setupRecyclerViewNested(layoutManager, it, false)
            mBinding.rvNotMust.addItemDecoration(
                SpaceItemDecoration(
                    SizeUtils.dp2px(15f),
                    SizeUtils.dp2px(15f),
                    false
                )
            )
        }
    }

    /**
     * Called on every homeInfo result that carries a banner list; create(list) builds the pages
     * again from that list each time.
     */
    private fun setupBanner(list: List<Banner>) {
        (mBinding.banner as BannerViewPager<Banner, BannerImageAdapter.ImageResourceViewHolder>).let { binder ->
            binder.apply {
                // Indicators are set to GONE, so the indicator style and slider width matter only
                // if visibility is changed.
                setIndicatorStyle(4)
                setIndicatorVisibility(View.GONE)
                setIndicatorSliderWidth(
                    resources.getDimensionPixelOffset(R.dimen.dp_22),
                    resources.getDimensionPixelOffset(R.dimen.dp_22)
                )
                // A slide lasts 1000 ms and a new one starts every 5000 ms, so each banner page
                // stays still for about 4 s.
                setScrollDuration(1000)
                setAdapter(BannerImageAdapter())//适配器
                setInterval(5000)
                // Page margin and reveal width both use 10 dp, so the neighbouring pages show at
                // the edges.
                setPageMargin(resources.getDimensionPixelOffset(R.dimen.dp_10))
                setRevealWidth(resources.getDimensionPixelOffset(R.dimen.dp_10))
                setPageStyle(8)
                // Page taps go to a listener with an empty body, so tapping a banner has no
                // effect.
                setOnPageClickListener(EmptyPageListener)
                // create comes last so that the settings above apply to the pages it builds from
                // list.
                create(list)
            }
        }
    }

    private object EmptyPageListener : BannerViewPager.OnPageClickListener {
        override fun onPageClick(position: Int) {

        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_course_lib

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
