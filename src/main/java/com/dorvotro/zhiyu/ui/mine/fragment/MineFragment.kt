/*
 * Shows the current user's profile screen. User-info results fill the avatar, name, phone, sign-in
 * state and four statistics, and course results fill a horizontal list. loadData requests both; a
 * pull-to-refresh reloads only user info, and a true value on the REFRESH_MAIN bus reloads both.
 * imageAdapter is created in initView and used by initListener and the course observer, so
 * initView has to have run before either of them. Taps open feedback, course and exam screens, a
 * live or playback room, an image picker whose chosen path is uploaded, and a version check that
 * configures and starts UpdateAppUtils.
 */
package com.dorvotro.zhiyu.ui.mine.fragment

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.app.ext.setDebouncedItemClick
import com.dorvotro.zhiyu.app.ext.setTitleWithBackgroundAndFinish
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewBasic
import com.dorvotro.zhiyu.app.ext.showMessage
import com.dorvotro.zhiyu.app.ext.showMyUnitPopup
import com.dorvotro.zhiyu.app.ext.showSignPopup
import com.dorvotro.zhiyu.app.widget.popup.MyUnitPopup
import com.dorvotro.zhiyu.app.widget.popup.SignPopup
import com.dorvotro.zhiyu.app.widget.recyclerview.SpaceItemDecoration
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar
import com.dorvotro.zhiyu.bean.UserInfo
import com.dorvotro.zhiyu.store.LocalStore
import com.dorvotro.zhiyu.countdown.ImageEngineProvider
import com.dorvotro.zhiyu.countdown.LiveRoomLauncher
import com.dorvotro.zhiyu.countdown.StudyTimeTracker
import com.dorvotro.zhiyu.countdown.VersionDialogFactory
import com.dorvotro.zhiyu.databinding.FragmentMineBinding
import com.dorvotro.zhiyu.ui.mine.activity.FeedbackActivity
import com.dorvotro.zhiyu.ui.mine.adapter.ImageAdapter
import com.dorvotro.zhiyu.ui.study.activity.CourseDetailActivity
import com.dorvotro.zhiyu.ui.study.activity.CourseExamActivity
import com.dorvotro.zhiyu.ui.study.activity.MyCourseActivity
import com.dorvotro.zhiyu.viewmodel.request.RequestAppViewModel
import com.dorvotro.zhiyu.viewmodel.request.RequestLoginViewModel
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.dorvotro.zhiyu.viewmodel.request.RequestUserViewModel
import com.renroro.baselib.base.appContext
import com.renroro.baselib.ext.view.hide
import com.renroro.baselib.ext.view.setOnClick
import com.renroro.baselib.ext.view.show
import com.renroro.baselib.util.ActivityNavigator
import com.renroro.baselib.util.SizeUtils
import me.bzcoder.easyglide.EasyGlide.loadImage
import me.bzcoder.easyglide.EasyGlide.loadImageWithTransformation
import me.bzcoder.easyglide.transformation.BlurTransformation
import update.UpdateAppUtils

/**
 * The type arguments choose the view model reached as viewModel, which handles user requests, and
 * the binding reached as mBinding.
 */
class MineFragment : BaseFragment<RequestUserViewModel, FragmentMineBinding>() {

    /**
     * Each of these comes from viewModels(), so it is scoped to this fragment and kept apart from
     * the main user view model.
     */
    private val studyViewModel by viewModels<RequestStudyViewModel>()
    private val loginViewModel by viewModels<RequestLoginViewModel>()
    private val appViewModel by viewModels<RequestAppViewModel>()

    /**
     * Stays unset until initView, and any earlier access throws.
     */
    private lateinit var imageAdapter: ImageAdapter

    /**
     * Holds the latest user-info emission and stays null until the first one arrives; the sign and
     * unit click handlers read it.
     */
    private var userInfo: UserInfo? = null

    override fun initObserver() {
        // Registered with the fragment itself as owner, while the course observer uses
        // viewLifecycleOwner.
        viewModel.userInfo.observe(this) {
            userInfo = it
            // Every emission stops both refresh animations; load-more is turned off in
            // initListener, so only the refresh stop matters.
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
            mBinding.ivMineBg.loadImageWithTransformation(appContext, it.avatar, BlurTransformation(appContext, 20, 5))
            mBinding.ivAvatar.loadImage(appContext, it.avatar)
            mBinding.tvRealName.text = it.real_name
            mBinding.tvMobile.text = it.mobile
            // Only today_sign equal to 1 counts as signed. The click handler checks the same
            // value, so the label and the handler agree.
            mBinding.btnSign.text = if (it.today_sign == 1) "已签到" else "签到"

            //统计
            mBinding.thirdSuperText.setValue(it.learn_time.toString())
            // course_time also feeds sivMyCourse with a unit suffix, so 3 becomes "3门".
            mBinding.secondSuperText.setValue(it.course_time.toString())
            mBinding.fourthSuperText.setValue(it.month_sign.toString())
            mBinding.firstSuperText.setValue(it.all_sign.toString())

            //课程统计
            mBinding.sivMyCourse.setValue(String.format("%s门", it.course_time))

            //版本升级值
            mBinding.sivUpdate.setValue(String.format("v%s", "1.3.1"))
        }
        // An empty list hides the row and leaves the adapter's old items in place. A non-empty
        // list is copied into a mutable list, which replaces the adapter data.
        studyViewModel.myCourses.observe(viewLifecycleOwner){
            if (it.isEmpty()) {
                mBinding.rvMyCourse.hide()
                return@observe
            }
            mBinding.rvMyCourse.show()
            imageAdapter.setNewInstance(it.toMutableList())
        }

        //检测新版本
        appViewModel.version.observe(this) {version->
            if (version == null) {
                // A null result means there is no newer version, so this is the only branch that
                // tells the user anything.
                showToast("已是最新版本")
                return@observe
            }
            // The checks run in order and each one can stop silently. A server name equal to this
            // string stops here. Otherwise versionCode must be above 2, so 3 goes on and 2 stops,
            // even when the names differ.
            val currentVersion="1.3.1"
            val versionName = version.version
            if(currentVersion==versionName) return@observe

            val intCurrentVersionCode=2
            val versionCode = version.versionCode
            if (versionCode <= intCurrentVersionCode) return@observe
            val downUrl = version.app_url
            // A null or empty download URL stops here, before the updater singleton is touched.
            if (downUrl.isNullOrEmpty()) return@observe
            // The shared instance is set up again on every check and then started with update(),
            // so each setting has to come before that call.
            val updateAppUtils = UpdateAppUtils.getInstance()
            updateAppUtils.apkUrl(downUrl)
            updateAppUtils.updateTitle("发现新版本 V$versionName")
            updateAppUtils.updateContent(version.centont)
            // The "not now" dialog goes to uiConfig, and the dialog built from the server's
            // version data goes to updateConfig.
            updateAppUtils.uiConfig(
                VersionDialogFactory.getInstance()
                    .createNotNowDialog()
            )
            updateAppUtils.updateConfig(
                VersionDialogFactory.getInstance()
                    .createUpdateDialog(version)
            )
            // Reports the outcome of the downloaded file's MD5 check as a toast.
            updateAppUtils.setMd5CheckResultListener(object : listener.Md5CheckResultListener {
                override fun onResult(passed: Boolean) {
                    showToast("校验${if (passed) "通过" else "不通过"}")
                }
            })
            updateAppUtils.setCancelBtnClickListener(object : listener.OnBtnClickListener {
                override fun onClick(): Boolean {
                    return false
                }
            })
            updateAppUtils.update()
        }

        // Only true triggers a reload, and loadData fetches both user info and courses; false is
        // ignored.
        LiveEventBus.get("REFRESH_MAIN", Boolean::class.java).observe(this) {
            if (it) loadData()
        }

    }

    override fun initListener() {
        // With load-more off, the refresh listener is the only way to pull data from this layout.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                // A pull reloads only user info; the course list changes only when loadData
                // runs.
                viewModel.loadMyInfo()
            }
        })

        // Logout runs only from the confirm action of the message dialog.
        mBinding.sivLogout.setOnClick {
            showMessage("确定要退出登录吗？", confirmAction = {
                LocalStore.instance.logout()
            })
        }

        //选择单位
        mBinding.sivMyUnit.setOnClick {
            // userInfo is read twice in this handler. This check is what lets the later !! pass
            // before any info has arrived.
            if (userInfo==null) return@setOnClick
            val popup = MyUnitPopup(
                requireActivity()
            )
            popup.showMyUnitPopup(popup, userInfo!!)
        }

        mBinding.sivFeedback.setOnClick {
            ActivityNavigator.startActivity(FeedbackActivity::class.java)
        }

        //学习签到
        mBinding.btnSign.setOnClick {
            // 已签到过 → 立即返回；不重复请求 showToast 提示
            if (userInfo?.today_sign == 1) return@setOnClick

            // A sign-in request is sent only once StudyTimeTracker reports the study goal reached.
            // The button text changes only when a new userInfo emission arrives.
            if (StudyTimeTracker.INSTANCE.hasReachedStudyGoal()) viewModel.signIn()
            else showToast("每天学习课程/观看直播满10分钟后可签到")
        }

        mBinding.sivMyCourse.setOnClick {
            ActivityNavigator.startActivity(MyCourseActivity::class.java)
        }

        mBinding.sivUpdate.setOnClick {
            // The answer arrives in the version observer set up in initObserver.
            appViewModel.fetchVersion()
        }

        //上传头像
        mBinding.ivAvatar.setOnClick {
            // Single selection with camera capture and direct return. A picked image comes back
            // through the callback below, and onActivityResult also handles CHOOSE_REQUEST.
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(ImageEngineProvider.getEngine())
                .isCamera(true)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: MutableList<LocalMedia?>) {
                        // Uses the first item only. A null item or a null realPath means no
                        // upload.
                        result[0]?.realPath?.let { viewModel.uploadFiles(it) }
                    }
                    override fun onCancel() {}
                })
        }

        //点击课程
        imageAdapter.setDebouncedItemClick { adapter, view, position ->
            val item = imageAdapter.data[position]
            // Type 0 opens course details, and types 1 and 2 show a SignPopup first. Any other
            // value does nothing.
            when(item.course_type){
                0 -> {
                    val bundle = Bundle()
                    // Reads the same element as item, so the id equals item.id.
                    bundle.putInt("course_id", imageAdapter.data[position].id)
                    ActivityNavigator.startActivity(CourseDetailActivity::class.java, bundle)
                }
                1 -> {
                    val popup = SignPopup(
                        requireActivity(),
                        object : SignPopup.SignListener {
                            override fun onConfirm() {
                                // Enters the live room with the course id and student_code, and
                                // any error message is shown as a toast.
                                LiveRoomLauncher.enterLiveRoom(
                                    requireActivity(),
                                    item.id,
                                    item.student_code,
                                    object : LiveRoomLauncher.ErrorCallback {
                                        override fun onError(message: String) {
                                            showToast(message)
                                        }
                                    }
                                )
                            }

                            // Cancel opens the exam screen for the course; type 2 does the same.
                            override fun onCancel() {
                                val bundle = Bundle()
                                bundle.putInt("course_id", item.id)
                                ActivityNavigator.startActivity(CourseExamActivity::class.java, bundle)
                            }
                        }
                    )
                    // The course's exam_count is handed to the popup.
                    popup.showSignPopup(popup, item.exam_count)
                }
                2 -> {
                    val popup = SignPopup(
                        requireActivity(),
                        object : SignPopup.SignListener {
                            override fun onConfirm() {
                                // 进入回放房间
                                LiveRoomLauncher.openPlayback(
                                    requireActivity(),
                                    item.id,
                                    item.room_id,
                                    item.replay_token,
                                    null,
                                    null,
                                    object : LiveRoomLauncher.PlaybackEnterCallback {

                                        // The failure text is shown as given.
                                        override fun onEnterPBRoomFailed(error: String) {
                                            showToast(error)
                                        }
                                    }
                                )
                            }

                            override fun onCancel() {
                                val bundle = Bundle()
                                bundle.putInt("course_id", item.id)
                                ActivityNavigator.startActivity(CourseExamActivity::class.java, bundle)
                            }
                        }
                    )
                    popup.showSignPopup(popup, item.exam_count)
                }
            }
        }
    }

    /**
     * No arguments are read.
     */
    override fun initParam() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initView(savedInstanceState: Bundle?) {
        // The toolbar is looked up again for each of these three calls. This one sets the title,
        // the next makes the centre text white, and the last hides the left button.
        requireView().findViewById<CommonTitleBar>(R.id.toolbar).setTitleWithBackgroundAndFinish("我的")
        requireView().findViewById<CommonTitleBar>(R.id.toolbar).centerTextView.setTextColor(ContextCompat.getColor(appContext, R.color.white))
        requireView().findViewById<CommonTitleBar>(R.id.toolbar).leftImageButton.hide()
        mBinding.sivMyCourse.valueView.setTextColor(
            ContextCompat.getColor(
                appContext,
                R.color.themeColor
            )
        )


        // Starts with null data and is filled by the myCourses observer.
        imageAdapter = ImageAdapter(null)
        mBinding.rvMyCourse.setupRecyclerViewBasic(
            manager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false),
            adapter = imageAdapter,
        )
        // Adds 10 dp, converted to pixels, of spacing between the horizontal items.
        mBinding.rvMyCourse.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(10f), 0, true))
    }

    override fun loadData() {
        viewModel.loadMyInfo()
        // Passes 1 to the course request, and the result arrives in the myCourses observer.
        studyViewModel.loadMyCourses(1)
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's request code is handled here, and the first selected path is uploaded.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            viewModel.uploadFiles(selectList[0].realPath)
        }
    }
}
