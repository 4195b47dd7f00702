/*
 * Shows a course page with four tabbed fragments and puts a camera snapshot check in front of it
 * once course info arrives. initData builds the tabs and fragments and asks the view model for the
 * course. The course observer stores the course, opens the snapshot popup the first time, and
 * creates or shows the floating learn-time widget. A captured photo is uploaded, its URL is logged
 * through logPopupSelf, and a true popupSelfLogged result dismisses the popup. A successful
 * face-verify result also dismisses it. The snapShowing and floatShown flags stop the popup and
 * the float from being built twice. Rotating to landscape hides the tabs and toolbar for
 * full-screen viewing.
 */
package com.dorvotro.zhiyu.ui.study.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.app.ext.bindViewPager2AdjustMode2
import com.dorvotro.zhiyu.app.ext.setTitleOnly
import com.dorvotro.zhiyu.app.ext.showLearnTimePopup
import com.dorvotro.zhiyu.app.widget.WaveLoadingView
import com.dorvotro.zhiyu.app.widget.popup.LearnTimePopup
import com.dorvotro.zhiyu.app.widget.popup.SnapPopup
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar
import com.dorvotro.zhiyu.bean.CourseBean
import com.dorvotro.zhiyu.bean.CourseTypeBean
import com.dorvotro.zhiyu.bean.LearnTimeBean
import com.dorvotro.zhiyu.databinding.ActivityCourseDetailBinding
import com.dorvotro.zhiyu.countdown.FaceVerifier
import com.dorvotro.zhiyu.countdown.ImageEngineProvider
import com.dorvotro.zhiyu.store.LocalStore
import com.dorvotro.zhiyu.ui.study.fragment.CourseCommentFragment
import com.dorvotro.zhiyu.ui.study.fragment.CourseDetailFragment
import com.dorvotro.zhiyu.ui.study.fragment.CourseExamFragment
import com.dorvotro.zhiyu.ui.study.fragment.CourseStudyFragment
import com.dorvotro.zhiyu.viewmodel.request.RequestAppViewModel
import com.dorvotro.zhiyu.viewmodel.request.RequestLoginViewModel
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.base.appContext
import com.renroro.baselib.ext.view.setOnClick
import com.renroro.baselib.ext.view.hide
import com.renroro.baselib.ext.view.show
import com.renroro.baselib.util.SizeUtils
import com.renroro.baselib.util.FragmentUtil
import com.renroro.baselib.util.LogUtils
import com.renroro.baselib.util.window.WindowUtil
import java.math.BigDecimal
import net.lucode.hackware.magicindicator.FragmentContainerHelper

class CourseDetailActivity : BaseActivity<RequestStudyViewModel, ActivityCourseDetailBinding>() {
    /**
     * Set by the course observer. Tab clicks do nothing while this is null.
     */
    private var course: CourseBean? = null
    private var snapPopup: SnapPopup? = null
    private var indicatorHelper: FragmentContainerHelper? = null
    private var currentTab = 0
    /**
     * Set by initEasyFloat, so the float view is built only once per activity.
     */
    private var floatShown = false
    /**
     * Set when the popup opens and never cleared here, so later course emissions do not open a
     * second popup.
     */
    private var snapShowing = false
    /**
     * Each index matches tabTypes, and FragmentUtil.showFragment uses it to pick the fragment.
     */
    val fragments = ArrayList<Fragment>()
    private val tabTypes = ArrayList<CourseTypeBean>()
    private val loginViewModelLazy: RequestLoginViewModel by viewModels()
    private val appViewModelLazy: RequestAppViewModel by viewModels()

    /**
     * Back press, outside touch and drag are all disabled. The popup therefore closes only through
     * face-verify success or a true popupSelfLogged, and cancelling the camera finishes the
     * activity.
     */
    private fun showSnapPopup() {
        snapShowing = true
        XPopup.Builder(appContext).apply {
            dismissOnBackPressed(false)
            dismissOnTouchOutside(false)
            enableDrag(false)
        }.asCustom(SnapPopup(this, object : SnapPopup.SnapListener {
            override fun onCapture() {
                // When no user is stored, tapping capture does nothing.
                if (LocalStore.instance.user != null) {
                    PictureSelector.create(this@CourseDetailActivity)
                        .openCamera(PictureMimeType.ofImage())
                        .isCameraAroundState(true)
                        .loadImageEngine(ImageEngineProvider.getEngine())
                        .isCompress(true).forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: MutableList<LocalMedia>) {
                                // Only the first photo is used, and an empty result uploads
                                // nothing. The compressed file is preferred when compression
                                // produced one.
                                if (result.isNotEmpty()) {
                                    if (result[0].isCompressed) {
                                        appViewModelLazy.uploadFile(result[0].compressPath)
                                    } else {
                                        appViewModelLazy.uploadFile(result[0].realPath)
                                    }
                                }
                            }

                            // The popup cannot be dismissed, so cancelling the photo leaves the
                            // activity.
                            override fun onCancel() {
                                showToast("取消拍照")
                                finish()
                            }

                        })
                }
            }

            override fun onTimeout() {}

        })).apply {
            show()
            // Kept so the observers below can dismiss the popup.
            snapPopup = this as SnapPopup
        }
    }

    override fun initData() {
        // Positions 1 and 2 are the tabs blocked for users who have not joined the course.
        tabTypes.add(0, CourseTypeBean(name = "课程详情"))
        tabTypes.add(1, CourseTypeBean(name = "课程学习"))
        tabTypes.add(2, CourseTypeBean(name = "课堂作业"))
        tabTypes.add(3, CourseTypeBean(name = "学员评价"))

        fragments.add(CourseDetailFragment())
        fragments.add(CourseStudyFragment())
        fragments.add(CourseExamFragment(0))
        fragments.add(CourseCommentFragment())
        // Adds all four fragments to the replaceContent container at once. Switching tabs then
        // shows and hides them instead of recreating them.
        FragmentUtil.addFragments(supportFragmentManager, fragments, R.id.replaceContent, 0)

        // The indicator was bound to the tabTypes list, so it must redraw after that list is
        // filled.
        mBinding.magicIndicator.navigator.notifyDataSetChanged()

        // Bundle.getInt returns 0 when "course_id" is missing. Without extras nothing is loaded,
        // and the tabs stay unresponsive.
        intent.extras?.let {
            viewModel.loadCourseInfo(it.getInt("course_id"))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape hides the tab bar, divider and toolbar and keeps the screen on. Portrait
        // clears those flags, resets the window and shows the chrome again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //当前为横屏、全屏
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            val decorView: View = window.decorView
            val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
            decorView.systemUiVisibility = uiOptions
            mBinding.viewpagerLinear.hide()
            mBinding.viewLine.hide()
            findViewById<CommonTitleBar>(R.id.toolbar).hide()
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            val decorView: View = window.decorView
            val uiOptions: Int = View.SYSTEM_UI_FLAG_VISIBLE
            decorView.systemUiVisibility = uiOptions
            WindowUtil.resetWindow(window)
            mBinding.viewpagerLinear.show()
            mBinding.viewLine.show()
            findViewById<CommonTitleBar>(R.id.toolbar).show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.toolbar).setTitleOnly("课程详情")
        indicatorHelper = FragmentContainerHelper(mBinding.magicIndicator)
        // The callback receives the clicked index. With is_learn 0, indices 1 and 2 show a toast
        // and the visible tab stays the same, while 0 and 3 switch. Any other is_learn value opens
        // every tab and records it in currentTab.
        mBinding.magicIndicator.bindViewPager2AdjustMode2(tabTypes) {
            LogUtils.log("${it}当前位置")
            course?.let { course ->
                if (course.is_learn == 0) { //未加入课程
                    if (it == 1 || it == 2) {
                        showToast("您还未加入课程")
                    } else {
                        indicatorHelper?.handlePageSelected(it)
                        FragmentUtil.showFragment(it, fragments)
                    }
                } else {
                    indicatorHelper?.handlePageSelected(it)
                    FragmentUtil.showFragment(it, fragments)
                    currentTab = it
                }
            }
        }
    }

    override fun initListener() {
    }

    override fun initObserver() {
        eventViewModel.courseTabEvent.observe(this) {
            // A true event reloads the course and jumps straight to tab 1 without the is_learn
            // check used for clicks.
            if (it) {
                intent.extras?.let {
                    viewModel.loadCourseInfo(it.getInt("course_id"))
                }
                indicatorHelper?.handlePageSelected(1)
                FragmentUtil.showFragment(1, fragments)
            }
        }

        viewModel.course.observe(this) {
            course = it
            if(!snapShowing) showSnapPopup()

            // is_learn 1 either builds the float visibly or re-shows the existing one. Any other
            // value builds it hidden only when no float exists yet.
            if (it.is_learn == 1) {
                // The float is created once per activity, hidden until the course is joined; a
                // reload after joining shows it.
                if (!floatShown) {
                    initEasyFloat(it, true)
                } else EasyFloat.show(this)
            } else if (!floatShown) {
                initEasyFloat(it, false)
            }
        }

        loginViewModelLazy.faceIdResult.observe(this) {
            // Failed verification closes the activity, and success closes the snapshot popup.
            FaceVerifier.startFaceVerify(
                this, it,
                object : FaceVerifier.FaceVerifyListener {
                    override fun onFailure() {
                        finish()
                    }

                    override fun onSuccess() {
                        snapPopup?.dismiss()
                    }
                })
        }

        appViewModelLazy.upload.observe(this) {
            // Takes the first component of the upload result as the URL. A null URL is sent as an
            // empty string.
            val (url) = it
            // The course id comes from the launch intent (0 if absent), not from the loaded
            // course.
            viewModel.logPopupSelf(0, intent.getIntExtra("course_id", 0), url.orEmpty())
        }

        viewModel.popupSelfLogged.observe(this) {
            if (it) {
                snapPopup?.dismiss()
            }
        }

        // Each learn-time result opens the detail popup and refreshes the float's numbers.
        viewModel.courseLearnTime.observe(this) {
            showLearnTime(it)
        }

    }

    /**
     * Captures this course value, so the click handler and starting percentage keep using it even
     * after later reloads. Afterwards only showLearnTime updates the percentage.
     */
    private fun initEasyFloat(course: CourseBean, show: Boolean) {
        floatShown = true
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_person_learn_time, object : OnInvokeView {
                override fun invoke(view: View) {
                    val floatRoot = view.findViewById<View>(R.id.rl_root)
                    floatRoot.setOnClick {
                        // Tapping the float requests learn-time details for the captured course
                        // id.
                        viewModel.loadCourseLearnTime(course.id, 0, 0)
                    }

                    view.findViewById<WaveLoadingView>(R.id.waveLoadingView).apply {
                        // The label and the wave level use the same percentage. For example, 30 of
                        // 120 minutes gives 25% and progress 25.
                        centerTitle = "${computePercent(
                            course.user_learn_time_min,
                            course.all_learn_time_min
                        )}%"
                        setProgressValue(
                            computePercent(
                                course.user_learn_time_min,
                                course.all_learn_time_min
                            )
                        )
                    }
                }
            })
            .setGravity(Gravity.END, SizeUtils.dp2px(-15f), SizeUtils.dp2px(350f)).show()
        // The float is first built with show(). It is then hidden straight away when the course
        // has not been joined.
        if (show) EasyFloat.show(this) else EasyFloat.hide(this)
    }

    /**
     * The lookups are null-safe because the float may not exist. When it does, both its label and
     * its progress get the fresh percentage.
     */
    private fun showLearnTime(bean: LearnTimeBean) {
        val dialog = LearnTimePopup(this)
        dialog.showLearnTimePopup(dialog, bean)
        EasyFloat.getFloatView(this)?.let {
            it.findViewById<WaveLoadingView>(R.id.waveLoadingView)?.centerTitle =
                "${computePercent(bean.user_learn_time_min, bean.all_learn_time_min)}%"
        }

        EasyFloat.getFloatView(this)?.let {
            it.findViewById<WaveLoadingView>(R.id.waveLoadingView)?.setProgressValue(
                (computePercent(
                    bean.user_learn_time_min,
                    bean.all_learn_time_min
                ))
            )
        }
    }

    /**
     * Returns a whole percent, and a zero divisor gives 0. The division is rounded half-up to two
     * decimals before multiplying by 100, so 1/8 = 0.125 becomes 0.13 and returns 13, and 7/9
     * becomes 0.78 and returns 78.
     */
    private fun computePercent(dividend: Int, divisor: Int): Int {
        if (divisor == 0) return 0
        val result = BigDecimal(dividend).divide(BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_UP)
        return result.multiply(BigDecimal(100)).toInt()
    }

    override fun getLayoutId(): Int = R.layout.activity_course_detail
}
