/*
 * Plays course chapter videos picked through eventViewModel.childEvent, counts watch time for the
 * server, and stops playback at set positions for a camera confirmation popup. A new Child saves
 * the outgoing chapter's position, resets popup state and starts playback. The player's progress
 * callback then grows readTime, reports it through viewModel.logChapter, marks the chapter done at
 * 80% of the duration, and every saveInterval raises SnapPopup. PopupCameraListener uploads the
 * photo through appViewModel, which leads to logPopupSelf and a socket confirmation using popupId;
 * cancel or timeout deducts saveInterval from readTime instead. Pause, hide and resume callbacks
 * switch the socket status, pause or resume the player, store savedPosition in LocalStore and add
 * timed spans to StudyTimeTracker.
 */
package com.dorvotro.zhiyu.ui.study.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupStatus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerVideoId
import com.tencent.liteav.demo.play.SuperPlayerView
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.countdown.ImageEngineProvider
import com.dorvotro.zhiyu.countdown.StudyTimeTracker
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.app.ext.SocketUtils
import com.dorvotro.zhiyu.app.ext.bindViewPager2AdjustMode
import com.dorvotro.zhiyu.app.ext.setupViewPagerFragments
import com.dorvotro.zhiyu.app.widget.popup.SnapPopup
import com.dorvotro.zhiyu.bean.Child
import com.dorvotro.zhiyu.bean.CourseTypeBean
import com.dorvotro.zhiyu.databinding.FragmentCourseStudyBinding
import com.dorvotro.zhiyu.store.LocalStore
import com.dorvotro.zhiyu.viewmodel.request.RequestAppViewModel
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.base.appContext
import com.renroro.baselib.util.JsonUtils
import com.renroro.baselib.util.LogUtils

/**
 * Hosts the chapter video player above two tab pages. playerView is used with !! in lifecycle
 * callbacks, so those callbacks expect initView to have run first.
 */
class CourseStudyFragment : BaseFragment<RequestStudyViewModel, FragmentCourseStudyBinding>() {

    /**
     * fragments and tabTypes are parallel lists: index 0 holds the directory page and index 1 the
     * courseware page. initView binds the pager and indicator to these same list instances while
     * they are still empty.
     */
    private val fragments = arrayListOf<Fragment>()
    private val tabTypes = arrayListOf<CourseTypeBean>()

    //视频播放器
    private var playerView: SuperPlayerView? = null

    // 当前正在播放的数据
    private var child: Child? = null

    // 弹出拍照确认弹窗的进度间隔
    private val saveInterval: Long = 1200

    // 上一次弹出确认弹窗时的播放进度
    private var lastReportedProgress: Long = -1

    // 是否已经上报了学习完成，不重复上报
    private var completeReported = false

    // 定时弹窗开关
    private var popupEnabled = true

    // 记录视频播放进度变量
    private var savedPosition: Long = 0

    //自定义弹窗
    private var popup: SnapPopup? = null
    /**
     * -1 means no popup id has arrived yet. Both socket bus events overwrite it, and the
     * popupSelfLogged observer sends a confirmation only when it is not -1.
     */
    private var popupId = -1

    // 已学习时长（上报用）
    private var readTime: Long = 0

    // 记录 resume 时间
    private var resumeTimeMillis: Long = 0

    /**
     * Scoped to this fragment by viewModels(), so its upload results reach only the observer
     * registered in initObserver.
     */
    private val appViewModel: RequestAppViewModel by viewModels()

    /**
     * Runs from initData after initView has bound the adapter and indicator. It fills the shared
     * lists and then notifies both views so they pick up the two pages.
     */
    private fun setupTabs() {
        tabTypes.add(0, CourseTypeBean(name = "目录"))
        tabTypes.add(1, CourseTypeBean(name = "课件"))

        fragments.add(CourseDirectoryFragment())
        fragments.add(CourseWareFragment())

        mBinding.magicIndicator.navigator.notifyDataSetChanged()
        mBinding.viewPager.adapter?.notifyDataSetChanged()
        // Equals 2 here, so both tab pages stay alive while the user switches between them.
        mBinding.viewPager.offscreenPageLimit = fragments.size
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        playerView!!.release()
        if (playerView!!.playMode != 3) {
            playerView!!.resetPlayer()
        }
    }

    /**
     * Binds the pager and indicator to the still-empty lists, which setupTabs fills later, and
     * caches the player view for every other method.
     */
    override fun initView(savedInstanceState: Bundle?) {

        mBinding.viewPager.setupViewPagerFragments(this, fragments, false)
        mBinding.magicIndicator.bindViewPager2AdjustMode(mBinding.viewPager, tabTypes)
        playerView = mBinding.superPlayerView


    }

    override fun initObserver() {

        eventViewModel.childEvent.observe(this@CourseStudyFragment) { newChild ->

            // 如果当前正在播放子项且 ID 相同，直接忽略重复点击
            child?.let {
                // A repeated tap on the playing chapter returns before anything is saved or reset.
                // A null newChild still saves the old position, but then clears child and starts
                // no playback.
                if (newChild != null && newChild.id == it.id) return@observe
                // 当前正在播放的 vod 课件切换 - 前者自动保存
                eventViewModel.refreshEvent.value = true
                // Saves the outgoing chapter's position under the key user id + fileId before
                // child is replaced, so that chapter can be resumed later.
                child?.let {
                    LocalStore.instance.setVideoProgress(LocalStore.instance.user?.id.toString() + it.fileId, savedPosition)
                }
            }
            // 恢复定时弹窗
            popupEnabled = true
            // Clears the popup and completion guards so the new video can raise its own popups and
            // send its own completion report.
            lastReportedProgress = -1
            completeReported = false

            child = newChild
            child?.let { currentChild ->
                readTime = currentChild.read_time
                // readTime starts from the server's read_time. onPlayEvent later seeks to this
                // value for chapters that are not finished.
                playVideo(currentChild.fileId)  // 开始播放视频
                // 发送忙碌状态
                SocketUtils.sendUserStatusBusy(currentChild.course_id, currentChild.id)
            }
        }

        // 拍照上传完成后记录弹窗
        appViewModel.upload.observe(this@CourseStudyFragment) { (data) ->
            activity?.intent?.let {
                // The course id comes from the host activity's intent and defaults to 0. A null
                // upload result is sent as an empty string.
                viewModel.logPopupSelf(0, it.getIntExtra("course_id", 0), data.orEmpty())
            }
        }
        //保存弹窗被阅读
        viewModel.popupSelfLogged.observe(this@CourseStudyFragment) { success ->
            if (success) {
                // 确认弹窗
                if (popupId != -1) SocketUtils.sendConfirmPopup(popupId)
            }
        }

        // 获取弹窗id
        LiveEventBus
            .get("EVENT_CREATECONFIRMPOPUP", String::class.java)
            .observe(this@CourseStudyFragment) { rawData ->
                LogUtils.log(rawData)
                if (JsonUtils.getJSONObject(rawData, "data", null) != null) {
                    // The reply to sendCreateConfirmPopupWithFlag carries the id under
                    // data.popup_id. When data is absent, popupId keeps its previous value.
                    popupId = JsonUtils.getJSONObject(rawData, "data", null)!!.getInt("popup_id")
                }
            }

        // 收到弹窗 显示拍照确认弹窗
        LiveEventBus
            .get("EVENT_CONFIRMPOPUP", String::class.java)
            .observe(this@CourseStudyFragment) { rawData ->

                LogUtils.log(rawData)
                // This event carries popup_id at the top level. It shows the popup whatever the
                // playback position is.
                val id = JsonUtils.getInt(rawData, "popup_id")
                popupId = id
                showSnapPopup()
            }

        // 章节看完
        viewModel.chapterOver.observe(this@CourseStudyFragment) {
            if (it) {
                child?.let {
                    // A finished chapter's stored position goes back to 0, so a later seek from
                    // LocalStore starts it from the beginning.
                    savedPosition = 0
                    LocalStore.instance.setVideoProgress(LocalStore.instance.user?.id.toString() + it.fileId, savedPosition)
                }


                eventViewModel.refreshEvent.value = true

            }
        }
    }

    /**
     * Does nothing while no chapter is set. Otherwise it pauses the player and shows a popup that
     * back press, outside touches and dragging cannot close. It keeps the popup in the field that
     * the progress callback and resume paths check.
     */
    private fun showSnapPopup() {
        child?.let { chapterItem ->
            playerView?.onPause()
            val builder = XPopup.Builder(appContext)
            builder.dismissOnBackPressed(false)
            builder.dismissOnTouchOutside(false)
            builder.enableDrag(false)
            val snapPopup = SnapPopup(requireActivity(), true, PopupCameraListener(chapterItem, this@CourseStudyFragment))
            builder.asCustom(snapPopup)
            snapPopup.show()
            this@CourseStudyFragment.popup = snapPopup
        }
    }

    /**
     * A nested class rather than an inner one, so it reaches the fragment's private state only
     * through the fragment reference. It reports against the Child captured when the popup opened,
     * even if a new chapter has started since.
     */
    class PopupCameraListener(private val child: Child, private val fragment: CourseStudyFragment) : SnapPopup.SnapListener {
        override fun onCapture() {
            PictureSelector.create(fragment)
                .openCamera(PictureMimeType.ofImage())
                .isCameraAroundState(true) // 切换前后摄像头
                .loadImageEngine(ImageEngineProvider.getEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: List<LocalMedia?>) {
                        LogUtils.log(result[0]!!.realPath)

                        fragment.popup?.dismiss()
                        fragment.playerView?.onResume()


                        // Uploads the compressed file when PictureSelector compressed it,
                        // otherwise the real path. The result then flows to the
                        // appViewModel.upload observer.
                        if (result.isNotEmpty()) {
                            if (result[0]!!.isCompressed) {
                                fragment.appViewModel.uploadFile(result[0]!!.compressPath)
                            } else {
                                fragment.appViewModel.uploadFile(result[0]!!.realPath)
                            }
                        }

                    }

                    override fun onCancel() {
                        fragment.showToast("取消拍照")
                        fragment.playerView?.onResume()
                        // A skipped photo costs one saveInterval of read time, with a floor of 0.
                        // For example, readTime 1500 becomes 300 and is logged, while 1000 becomes
                        // -200, is clamped to 0 and is logged as 0.
                        fragment.readTime = fragment.readTime - fragment.saveInterval
                        if (fragment.readTime <= 0) {
                            fragment.readTime = 0
                            fragment.viewModel.logChapter(child.id, child.course_id, 0, 0)
                        } else {
                            fragment.viewModel.logChapter(child.id, child.course_id, fragment.readTime, 0)
                        }
                    }
                })
        }

        override fun onTimeout() {
            // 超时关闭
            // 超时弹窗上报
            fragment.playerView?.onResume()
            // A timeout applies the same saveInterval penalty and 0 floor as a cancelled photo.
            fragment.readTime = fragment.readTime - fragment.saveInterval
            if (fragment.readTime <= 0) {
                fragment.readTime = 0
                fragment.viewModel.logChapter(child.id, child.course_id, 0, 0)
            } else {
                fragment.viewModel.logChapter(child.id, child.course_id, fragment.readTime, 0)
            }
        }
    }

    override fun initListener() {

        playerView?.requestPlayMode(1)

        playerView?.setPlayerStatusCallback(object : SuperPlayerView.OnSuperPlayerStatusCallback {

            override fun onCurrentPlayProgress(current: Long, duration: Long) {
                // Skipping position 0 matters because 0 % 5 and 0 % saveInterval are both 0.
                // Without this check the start of every video would add read time and raise a
                // popup.
                if (duration == 0L) return
                if (current == 0L) return

                // 弹窗显示中不处理
                if (popup != null && popup?.popupStatus === PopupStatus.Show) {
                    return
                }
                LogUtils.log("播放状态：${playerView?.playState}")

                // 如果和上次一样，忽略
                if (savedPosition == current) return
                // Repeated callbacks at the same position return just above, so read time is
                // counted once per position. This value is what the pause and hide paths persist.
                savedPosition = current

                //分段上报
                child?.let {

                    // For a chapter already finished, readTime stops growing and no popups appear.
                    // Only one completion report is sent when playback reaches the full duration.
                    if (it.is_over == 1) {
                        // 已经看完了就不管了
                        // 保存已经完成的数据到服务器
                        if (current == duration && !completeReported) {
                            // 只在首次完成时上报
                            completeReported = true
                            viewModel.logChapter(it.id, it.course_id, readTime, 1)
                        }
                        return
                    }

                    // Each position divisible by 5 adds 5 to readTime. For example, positions 5,
                    // 10 and 15 add 15 in all, and each step is logged with a completion flag of
                    // 0.
                    if (current % 5 == 0L && child != null && child!!.is_over == 0) {
                        readTime += 5
                        viewModel.logChapter(child!!.id, child!!.course_id, readTime, 0)
                    }

                    // 学习时长达到视频时长的 80% 视为完成
                    LogUtils.log((duration.toDouble() * 0.8).toLong())
                    // The threshold is 80% of the duration, truncated. For a duration of 600 it is
                    // 480. readTime seeded from read_time counts toward it.
                    if (readTime >= (duration.toDouble() * 0.8).toLong()) {

                        // 保存已经完成的数据到服务器
                        viewModel.logChapter(it.id, it.course_id, readTime, 1)
                        // Marks the shared Child object as finished, so later callbacks take the
                        // early branch above.
                        it.is_over = 1

                    }

                    // 每隔 saveInterval 弹出拍照确认弹窗
                    if (lastReportedProgress == current) return
                    // Fires at multiples of saveInterval, such as 1200 and 2400, while
                    // popupEnabled is set. lastReportedProgress stops the same position from
                    // firing twice.
                    if (popupEnabled && current % saveInterval == 0L) {
                        lastReportedProgress = current
                        // Its reply arrives as EVENT_CREATECONFIRMPOPUP and supplies popupId for
                        // the later confirmation.
                        SocketUtils.sendCreateConfirmPopupWithFlag(it.course_id, it.id)

                        showSnapPopup()

                    }


                }
            }

            override fun onPlayEvent(event: Int) {
                LogUtils.log(event.toString())
                // On event 2013, finished chapters seek to the position stored in LocalStore, and
                // all others seek to readTime.
                if (event == 2013) {
                    // 恢复到上次的播放进度
                    if (child != null && child!!.is_over == 1) {
                        // Builds the same user id + fileId key that the save paths build with
                        // toString().
                        var seek = LocalStore.instance.getVideoProgress("${LocalStore.instance.user?.id}${child!!.fileId}")
                        playerView?.setSeek(seek)
                    } else
                        playerView?.setSeek(readTime)
                }
            }
            override fun onUpdatePlayState(state: Int) {

            }

        })

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding follows the same steps as onPause: online status, player pause, closing the timed
        // span and saving the position.
        if (hidden) {
            SocketUtils.sendUserStatusOnline()
            if (playerView!!.playMode != 3) {
                playerView!!.onPause()
            }
            // Hiding and pausing both end a timed span.
            endStudySpan()
            child?.let {
                LocalStore.instance.setVideoProgress(LocalStore.instance.user?.id.toString() + it.fileId, savedPosition)
            }
            return
        } else {
            // 记录 resume 时间
            resumeTimeMillis = System.currentTimeMillis()
            // While the popup is showing, the player stays paused until the popup's listener
            // resumes it. The span start is already recorded, so that time still counts.
            if (popup != null && popup?.popupStatus === PopupStatus.Show) {
                return
            }
            // 发送忙碌状态
            child?.let { SocketUtils.sendUserStatusBusy(it.course_id, it.id) }

            //继续播放
            if (playerView!!.playState == 1) {
                //继续播放
                playerView!!.onResume()

                if (playerView!!.playMode == 3) {
                    playerView!!.requestPlayMode(1)
                }
            }
            // 全屏模式下隐藏系统栏
            if (playerView!!.playMode == 2) {

                val decorView: View = this.activity?.window?.decorView ?: return

                // Chooses the system UI flags by API level to hide the status and navigation bars.
                if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
                    decorView.systemUiVisibility = View.GONE
                } else if (Build.VERSION.SDK_INT >= 19) {
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                }
            }
        }
    }

    /**
     * Adds the time since the last resume or show (resumeTimeMillis) to total study time; 0 means
     * no span is running, so a span counts once.
     */
    private fun endStudySpan() {
        // For example, a span started at 10000 ms and ended at 70000 ms adds 60000. Resetting to 0
        // keeps a later onPause or hide from adding the same span again.
        if (resumeTimeMillis > 0) StudyTimeTracker.INSTANCE.addStudyTime(System.currentTimeMillis() - resumeTimeMillis)
        resumeTimeMillis = 0
    }

    /**
     * Leaving the screen marks the user online and pauses the player unless playMode is 3. It then
     * closes the timed span and saves the current chapter's position.
     */
    override fun onPause() {
        super.onPause()
        SocketUtils.sendUserStatusOnline()
        if (playerView!!.playMode != 3) {
            playerView!!.onPause()
        }
        endStudySpan()
        child?.let {
            LocalStore.instance.setVideoProgress(LocalStore.instance.user?.id.toString() + it.fileId, savedPosition)
        }
    }

    /**
     * Follows the same steps as the shown branch of onHiddenChanged, but only while the fragment
     * is not hidden.
     */
    override fun onResume() {
        super.onResume()
        // Behind another tab nothing starts; showing the tab again does the same in onHiddenChanged.
        if (isHidden) return
        // 记录 resume 时间
        resumeTimeMillis = System.currentTimeMillis()
        if (popup != null && popup?.popupStatus === PopupStatus.Show) {
            return
        }
        // 发送忙碌状态
        child?.let { SocketUtils.sendUserStatusBusy(it.course_id, it.id) }

        //继续播放
        if (playerView!!.playState == 1) {
            //继续播放
            playerView!!.onResume()

            if (playerView!!.playMode == 3) {
                playerView!!.requestPlayMode(1)
            }
        }
        // 全屏模式下隐藏系统栏
        if (playerView!!.playMode == 2) {
            val decorView: View = this.activity?.window?.decorView ?: return
            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
                decorView.systemUiVisibility = View.GONE
            } else if (Build.VERSION.SDK_INT >= 19) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_study
    }

    /**
     * Fills the tabs only after initView has bound the adapter and indicator to the lists.
     */
    override fun initData() {
        setupTabs()
    }

    /**
     * 播放视频
     */
    fun playVideo(fileId: String?) {
        // Builds a player model from the fixed appId and the given fileId. A null fileId is passed
        // on to the player as it is.
        var model = SuperPlayerModel()
        model.appId = 1259100124
        val videoId = SuperPlayerVideoId()
        videoId.fileId = fileId
        model.videoId = videoId
        playerView?.playWithModel(model)
    }
}
