/*
 * Runs the live classroom screen. The title comes from the name extra, then initData asks LiveSDK
 * to enter the room. Only after the SDK reports entry are the three page fragments attached to the
 * ViewPager2 and its tab indicator. An SDK error ends the activity.
 */
package com.dorvotro.zhiyu.ui.study.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.playback.context.LPError
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.ext.bindViewPager2
import com.dorvotro.zhiyu.app.ext.setupViewPagerActivities
import com.dorvotro.zhiyu.bean.CourseTypeBean
import com.dorvotro.zhiyu.databinding.ActivityLiveBinding
import com.dorvotro.zhiyu.ui.study.fragment.ChatFragment
import com.dorvotro.zhiyu.ui.study.fragment.QAFragment
import com.dorvotro.zhiyu.ui.study.fragment.TeacherFragment
import com.renroro.baselib.base.viewmodel.BaseViewModel

/**
 * The live room LiveRoomLauncher opens with the extras id, name, code (the student's join code)
 * and avatar: it joins the class and then shows the teacher, chat and Q&A pages; a room that
 * cannot be joined shows the SDK's message and closes.
 */
class LiveActivity : LiveBaseActivity<BaseViewModel, ActivityLiveBinding>() {

    /**
     * Created once per activity instance and listed in the same order as tabs, because the pager
     * and the indicator pair them by index.
     */
    private val fragments = arrayListOf<Fragment>(TeacherFragment(), ChatFragment(), QAFragment())
    /**
     * Three tab labels matching fragments by position. The numeric fields of each CourseTypeBean
     * are zero.
     */
    private val tabs = arrayListOf(CourseTypeBean(0, "老师", 0), CourseTypeBean(0, "聊天", 0), CourseTypeBean(0, "问答", 0))

    override fun getLayoutId(): Int = R.layout.activity_live

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleText.text = intent.getStringExtra("name")
        mBinding.backImage.setOnClickListener { finish() }
    }

    override fun initData() {
        // The code, name and avatar extras go to the SDK as given, and a missing extra arrives as
        // null.
        LiveSDK.enterRoom(this, intent.getStringExtra("code"), intent.getStringExtra("name"), intent.getStringExtra("avatar"),
            object : LiveSDK.EnterListener {
                override fun onEntered(code: String) {
                    // Pages are set up only here, so the pager stays empty until entry succeeds
                    // and stays empty if entry fails.
                    mBinding.livecourseViewpager.setupViewPagerActivities(this@LiveActivity, fragments)
                    mBinding.livecourseMagicIndicator.bindViewPager2(mBinding.livecourseViewpager, tabs)
                }

                override fun onError(error: LPError) {
                    // The toast is shown before finish so the message stays visible after this
                    // screen closes.
                    showToast(error.message)
                    finish()
                }
            })
    }
}
