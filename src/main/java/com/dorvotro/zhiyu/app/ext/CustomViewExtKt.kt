/*
 * Extension functions that set up the app's common widgets in one call: title bars, MagicIndicator
 * tabs, RecyclerViews, ViewPager2 pagers, the bottom navigation bar and TextView drawables. Each
 * title-bar helper sets the center text and installs one listener that reacts to numeric action
 * codes, replacing any listener set before. The indicator binders build a CommonNavigator whose
 * adapter draws one title per entry of titleDataList, or of titleList when titleDataList is empty.
 * Three of them also register a ViewPager2 callback that forwards scrolling to the indicator and
 * calls click on each selection. Most helpers return the receiver so calls can be chained.
 */
package com.dorvotro.zhiyu.app.ext

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.widget.ScaleTransitionPagerTitleView
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar
import com.dorvotro.zhiyu.bean.CourseTypeBean
import com.dorvotro.zhiyu.ui.mine.fragment.MineFragment
import com.dorvotro.zhiyu.ui.rank.fragment.RankFragment
import com.dorvotro.zhiyu.ui.study.fragment.MessageFragment
import com.dorvotro.zhiyu.ui.study.fragment.StudyFragment
import com.renroro.baselib.base.appContext
import com.renroro.baselib.ext.util.toSpanned
import com.renroro.baselib.ext.view.show
import com.renroro.baselib.util.ActivityNavigator
import com.renroro.baselib.util.SizeUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * TitleBarU扩展类
 */
// 标准的TitleBar
fun CommonTitleBar.setTitleOnly(centerText: String): CommonTitleBar {
    // Only the text and listener change; FinishClickListener finishes the current activity on
    // action code 2 and does nothing for any other code.
    centerTextView.text = centerText
    setListener(FinishClickListener)
    return this
}

/**
 * 带有RightText的TitleBar
 */
fun CommonTitleBar.setTitleBarWithRightText(
    centerText: String,
    rightText: String,
    rightTextClick: (CommonTitleBar) -> Unit
): CommonTitleBar {
    // The lambda replaces any earlier listener on this bar. Action 2 finishes the current
    // activity, action 3 hands this bar to rightTextClick, and every other action is ignored.
    centerTextView.text = centerText
    rightTextView.text = rightText
    setListener { _, action, _ ->
        when (action) {
            2 -> {
                ActivityNavigator.currentActivity().finish()
            }
            3 -> {
                rightTextClick(this)
            }
        }
    }
    return this
}

/**
 * 带有背景色和点击事件监听的TitleBar
 */
fun CommonTitleBar.setTitleBarWithBackgroundAndListener(title: String, click: (CommonTitleBar) -> Unit): CommonTitleBar {
    // The color is resolved through appContext. Unlike the other helpers, action 2 does not finish
    // anything itself; it passes the bar to click, so the caller decides what happens.
    setBackgroundColor(ContextCompat.getColor(appContext, R.color.bg_color_theme))
    centerTextView.text = title
    setListener { _, action, _ ->
        if (action == 2) {
            click(this)
        }
    }
    return this
}

/**
 * 带有背景色和纯finish()的TitleBar
 */
fun CommonTitleBar.setTitleWithBackgroundAndFinish(title: String): CommonTitleBar {
    // Same colored background as above, but action 2 goes to ColoredFinishClickListener, which
    // finishes the current activity exactly as FinishClickListener does.
    setBackgroundColor(ContextCompat.getColor(appContext, R.color.bg_color_theme))
    centerTextView.text = title
    setListener(ColoredFinishClickListener)
    return this
}

/**
 * 带有一张返回图片按钮的TitleBar
 */
fun CommonTitleBar.setTitleWithBackButton(title: String): CommonTitleBar {
    centerTextView.text = title
    leftImageButton.show()
    // TitleBarFinishClickListener also finishes the current activity on action 2 and ignores other
    // codes.
    setListener(TitleBarFinishClickListener)
    return this
}

/**
 * Default arguments let callers pass either list. If both are non-empty, titleDataList wins and
 * titleList is ignored; if both are empty, the navigator has no titles. The callback registered at
 * the end is added, not swapped, so binding the same pager twice makes click run twice per
 * selection.
 */
fun MagicIndicator.bindViewPager2(
        viewPager2: ViewPager2,
        titleDataList: ArrayList<CourseTypeBean> = arrayListOf(),
        titleList: ArrayList<String> = arrayListOf(),
        click: (Int) -> Unit = {}) {
    val commonNavigator = CommonNavigator(appContext)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // Example: titleDataList empty and titleList ["A", "B"] gives a count of 2 and titles
            // taken from titleList; one CourseTypeBean in titleDataList gives 1, whatever
            // titleList holds.
            return if (titleDataList.size != 0) {
                titleDataList.size
            } else {
                titleList.size
            }
        }

        override fun getTitleView(context: Context?, i: Int): IPagerTitleView {
            // The view is built with appContext, while colors use the context argument. The !!
            // makes that argument a precondition: a null context throws here.
            val clipPagerTitleView = ScaleTransitionPagerTitleView(appContext)
            if (titleDataList.size != 0){
                clipPagerTitleView.text = titleDataList[i].name.toSpanned()
            }else{
                clipPagerTitleView.text = titleList[i].toSpanned()
            }
            clipPagerTitleView.textSize = 16f
            // Normal and selected colors come from the same resource, so color alone does not mark
            // the selected title.
            clipPagerTitleView.normalColor = ContextCompat.getColor(context!!, R.color.text_color_333)
            clipPagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.text_color_333)
            clipPagerTitleView.paint.isFakeBoldText = true
            // A tap on another title changes the page, and onPageSelected below calls click; a tap
            // on the current page calls click here. Either way a tap reaches click once.
            clipPagerTitleView.setOnClickListener {
                if (viewPager2.currentItem != i) viewPager2.currentItem = i else click(i)
            }
            return clipPagerTitleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            // MODE_EXACTLY draws the line at the fixed lineWidth instead of the title's width. The
            // dp values are converted to pixels with the screen density; at density 2.0 the line
            // is about 30 px wide and 4 px high with 12 px corner radius.
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(appContext, 2.0).toFloat()
            indicator.lineWidth = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(appContext, 15.0).toFloat()
            indicator.roundRadius = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(appContext, 6.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(ContextCompat.getColor(context!!, R.color.text_color_theme))
            return indicator
        }
    }
    // The navigator is attached before the pager callback exists, so the first forwarded scroll
    // event already finds an adapter to draw with.
    navigator = commonNavigator
    viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager2.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2.onPageSelected(position)
            // The indicator is moved to the new page before click runs, so the callback sees it
            // already showing position.
            click(position)
        }
    })

}

/**
 * Identical to bindViewPager2, with the same title, tap and callback rules, except that the
 * navigator is switched to adjust mode before it is attached.
 */
fun MagicIndicator.bindViewPager2AdjustMode(
        viewPager2: ViewPager2,
        titleDataList: ArrayList<CourseTypeBean> = arrayListOf(),
        titleList: ArrayList<String> = arrayListOf(),
        click: (Int) -> Unit = {}) {
    val commonNavigator = CommonNavigator(appContext)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return if (titleDataList.size != 0) {
                titleDataList.size
            } else {
                titleList.size
            }
        }

        override fun getTitleView(context: Context?, i: Int): IPagerTitleView {
            val clipPagerTitleView = ScaleTransitionPagerTitleView(appContext)
            if (titleDataList.size != 0){
                clipPagerTitleView.text = titleDataList[i].name.toSpanned()
            }else{
                clipPagerTitleView.text = titleList[i].toSpanned()
            }
            clipPagerTitleView.textSize = 16f
            clipPagerTitleView.normalColor = ContextCompat.getColor(context!!, R.color.text_color_333)
            clipPagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.text_color_333)
            clipPagerTitleView.paint.isFakeBoldText = true
            clipPagerTitleView.setOnClickListener {
                if (viewPager2.currentItem != i) viewPager2.currentItem = i else click(i)
            }
            return clipPagerTitleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(appContext, 2.0).toFloat()
            indicator.lineWidth = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(appContext, 15.0).toFloat()
            indicator.roundRadius = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(appContext, 6.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(ContextCompat.getColor(context!!, R.color.text_color_theme))
            return indicator
        }
    }
    // In MagicIndicator's adjust mode the titles share the indicator's width evenly instead of
    // keeping their own widths in a scrolling strip. It is set before the navigator is assigned,
    // so the first layout already uses it.
    commonNavigator.isAdjustMode = true
    navigator = commonNavigator
    viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager2AdjustMode.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2AdjustMode.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2AdjustMode.onPageSelected(position)
            click(position)
        }
    })
}

/**
 * Same as bindViewPager2AdjustMode, plus 5 dp of horizontal padding on every title; the text size
 * stays 16.
 */
fun MagicIndicator.bindViewPager2AdjustModeTitleSize(
        viewPager2: ViewPager2,
        titleDataList: ArrayList<CourseTypeBean> = arrayListOf(),
        titleList: ArrayList<String> = arrayListOf(),
        click: (Int) -> Unit = {}) {
    val commonNavigator = CommonNavigator(appContext)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return if (titleDataList.size != 0) {
                titleDataList.size
            } else {
                titleList.size
            }
        }

        override fun getTitleView(context: Context?, i: Int): IPagerTitleView {
            val clipPagerTitleView = ScaleTransitionPagerTitleView(appContext)
            if (titleDataList.size != 0){
                clipPagerTitleView.text = titleDataList[i].name.toSpanned()
            }else{
                clipPagerTitleView.text = titleList[i].toSpanned()
            }
            clipPagerTitleView.textSize = 16f
            // SizeUtils.dp2px turns 5 dp into pixels for the left and right sides only, leaving
            // top and bottom at 0.
            clipPagerTitleView.setPadding(SizeUtils.dp2px(5f),0,SizeUtils.dp2px(5f),0)
            clipPagerTitleView.normalColor = ContextCompat.getColor(context!!, R.color.text_color_333)
            clipPagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.text_color_333)
            clipPagerTitleView.paint.isFakeBoldText = true
            clipPagerTitleView.setOnClickListener {
                if (viewPager2.currentItem != i) viewPager2.currentItem = i else click(i)
            }
            return clipPagerTitleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(appContext, 2.0).toFloat()
            indicator.lineWidth = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(appContext, 15.0).toFloat()
            indicator.roundRadius = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(appContext, 6.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(ContextCompat.getColor(context!!, R.color.text_color_theme))
            return indicator
        }
    }
    commonNavigator.isAdjustMode = true
    navigator = commonNavigator
    viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager2AdjustModeTitleSize.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2AdjustModeTitleSize.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2AdjustModeTitleSize.onPageSelected(position)
            click(position)
        }
    })
}

/**
 * 只设置标题指示器，不绑定ViewPager2，点击标题时回调位置
 */
fun MagicIndicator.bindViewPager2AdjustMode2(
        titleDataList: ArrayList<CourseTypeBean> = arrayListOf(),
        titleList: ArrayList<String> = arrayListOf(),
        click: (Int) -> Unit = {}) {
    // No pager is involved: nothing here calls onPageSelected on the indicator, so the highlighted
    // title moves only if the caller feeds page events to this MagicIndicator, for example through
    // IndicatorPageChangeCallback.
    val commonNavigator = CommonNavigator(appContext)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return if (titleDataList.size != 0) {
                titleDataList.size
            } else {
                titleList.size
            }
        }

        override fun getTitleView(context: Context?, i: Int): IPagerTitleView {
            val clipPagerTitleView = ScaleTransitionPagerTitleView(appContext)
            if (titleDataList.size != 0){
                clipPagerTitleView.text = titleDataList[i].name.toSpanned()
            }else{
                clipPagerTitleView.text = titleList[i].toSpanned()
            }
            clipPagerTitleView.textSize = 16f
            clipPagerTitleView.normalColor = ContextCompat.getColor(context!!, R.color.text_color_333)
            clipPagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.text_color_333)
            clipPagerTitleView.paint.isFakeBoldText = true
            clipPagerTitleView.setOnClickListener {
                // Every tap reaches click, including a tap on the title that is already selected.
                click(i)
            }
            return clipPagerTitleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(appContext, 2.0).toFloat()
            indicator.lineWidth = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(appContext, 15.0).toFloat()
            indicator.roundRadius = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(appContext, 6.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(ContextCompat.getColor(context!!, R.color.text_color_theme))
            return indicator
        }
    }
    commonNavigator.isAdjustMode = true
    navigator = commonNavigator
}

/**
 * 各种RecyclerView封装
 */

fun RecyclerView.setupRecyclerViewBasic(
    manager: RecyclerView.LayoutManager,
    adapter: BaseQuickAdapter<*, *>
): RecyclerView {
    // setHasFixedSize(true) tells RecyclerView that adapter changes do not change the view's own
    // size, so it can skip a full relayout on item updates.
    this.apply {
        layoutManager = manager
        setHasFixedSize(true)
        this.adapter = adapter
    }
    return this
}

fun RecyclerView.setupRecyclerViewWithEmpty(
    manager: RecyclerView.LayoutManager,
    adapter: BaseQuickAdapter<*, *>
): RecyclerView {
    this.apply {
        layoutManager = manager
        setHasFixedSize(true)
        this.adapter = adapter
    }
    // The empty layout is set after the adapter is attached; BaseQuickAdapter shows it in place of
    // items while the data list is empty.
    adapter.setEmptyView(R.layout.layout_empty_view)
    return this
}

fun RecyclerView.setupRecyclerViewNested(
    manager: RecyclerView.LayoutManager,
    adapter: BaseQuickAdapter<*, *>,
    isNested: Boolean
): RecyclerView {
    this.apply {
        layoutManager = manager
        setHasFixedSize(true)
        this.adapter = adapter
        // Passing false turns off nested scrolling, so the list does not pass its scrolls to a
        // scrolling parent.
        isNestedScrollingEnabled = isNested
    }
    return this
}


/**
 * VP框架
 */
// 本方法适配Fragment
fun ViewPager2.setupViewPagerFragments(fragment: Fragment, list: ArrayList<Fragment>,isUserInput:Boolean = true): ViewPager2 {
    // The FragmentStateAdapter uses the fragment's child fragment manager and lifecycle. Pages
    // come from list by index, and the page count is list.size. With isUserInput false, swipes are
    // ignored while setting currentItem in code still changes the page.
    isUserInputEnabled = isUserInput
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return list[position]
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }
    return this
}
// 本方法适配Activity
fun ViewPager2.setupViewPagerActivities(activity: FragmentActivity, list: ArrayList<Fragment>,isUserInput:Boolean = true): ViewPager2 {
    // Same as setupViewPagerFragments, but the adapter uses the activity's fragment manager and
    // lifecycle.
    isUserInputEnabled = isUserInput
    adapter = object : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return list[position]
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }
    return this
}

/**
 * 底部导航栏框架扩展
 */
fun BottomNavigationViewEx.setupBottomNavigation(click: (Int) -> Unit): BottomNavigationViewEx {
    // Animation and both shifting modes are off, so every item keeps its size and label when
    // selected.
    this.enableAnimation(false)
    this.enableShiftingMode(false)
    this.enableItemShiftingMode(false)
    itemBackgroundResource = 2131231545
    this.setTextSize(12f)
    // click receives the menu item's id, not its index. Returning true lets the view mark the
    // tapped item as selected.
    setOnNavigationItemSelectedListener {
        click(it.itemId)
        return@setOnNavigationItemSelectedListener true
    }
    return this
}

/**
 * 主页ViewPager2，设置用户无法滑动切换，offscreenPageLimit缓存4页
 */
fun ViewPager2.setupMainPager(activity: FragmentActivity): ViewPager2 {
    // Swiping is disabled, so only setting currentItem changes the page. With exactly four pages
    // and offscreenPageLimit 4, every page stays alive once it has been created.
    isUserInputEnabled = false
    offscreenPageLimit = 4
    adapter = object : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            // Positions 0 to 3 map to the study, rank, message and mine fragments, in that order.
            // Each call builds a new instance.
            return when (position) {
                0 -> {
                    StudyFragment()
                }
                1 -> {
                    RankFragment()
                }
                2 -> {
                    MessageFragment()
                }
                3 -> {
                    MineFragment()
                }
                else -> StudyFragment()
            }
        }

        override fun getItemCount(): Int = 4
    }
    return this
}

/**
 * 给TextView的左侧添加一张图片
 */
fun TextView.setLeftDrawable(drawableId: Int) {
    // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to its
    // minimum size first. It also clears the top, right and bottom drawables. If getDrawable
    // returns null, the TextView is left unchanged.
    val drawable = ContextCompat.getDrawable(appContext, drawableId)
    drawable?.apply {
        setBounds(0, 0, minimumWidth, minimumHeight)
        setCompoundDrawables(this, null, null, null)
    }
}
