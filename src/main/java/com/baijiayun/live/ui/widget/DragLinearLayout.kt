/*
 * A LinearLayout the user can drag within the screen, or within its parent when useParentContainer
 * is set. The bounds are read at construction and again on configuration changes. On each MOVE
 * seen in onInterceptTouchEvent, the view shifts by the finger offset, is clamped to those bounds,
 * and the result is copied into margins. largestStep records whether the gesture moved, so that UP
 * can be taken from children.
 */
package com.baijiayun.live.ui.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import kotlin.math.abs
import kotlin.math.max

/**
 * 可以拖动的LinearLayout
 *
 */
class DragLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr){
    /**
     * 屏幕宽度
     */
    private var screenWidth = 0

    /**
     * 屏幕高度
     */
    private var screenHeight = 0

    /**
     * 用户 手指点击点，为移动单位提供数据
     */
    private var lastX = 0
    private var lastY = 0

    /**
     * 移动单位
     */
    private var dx = 0
    private var dy = 0

    /**
     * 状态栏高度，获取Y位置需要减去
     */
    private var statusBarHeight = 0

    /**
     * 使用父容器
     */
    private var useParentContainer = false
    /**
     * Largest |dx|+|dy| of any MOVE in the current gesture, so a step 3 right and 4 down gives 7,
     * and 0 means no movement.
     */
    private var largestStep:Int = 0

    init {
        initScreenParam(context)
    }

    private fun initScreenParam(context: Context) {
        val dm = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(dm)
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
        // If the system dimen is not found, the id is 0 and statusBarHeight keeps its previous
        // value.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        val resources = context.resources
        val configuration = resources.configuration
        val portrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Only portrait subtracts the status bar, so landscape clamps to the full display height.
        if (portrait) {
            screenHeight -= statusBarHeight
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initScreenParam(context)
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {//按下
                largestStep = 0
                lastX = ev.rawX.toInt() //获取触摸事件触摸位置的原始X坐标
                lastY = ev.rawY.toInt()
                // Parent bounds replace screen bounds on every press, using the parent's last
                // measured size.
                if(useParentContainer && parent is ViewGroup){
                    val parent = parent as ViewGroup
                    //如果使用父容器，则设置宽高为父容器宽高
                    screenWidth = parent.measuredWidth
                    screenHeight = parent.measuredHeight
                }
            }
            MotionEvent.ACTION_MOVE -> {
                dx = ev.rawX.toInt() - lastX//移动的偏移量
                dy = ev.rawY.toInt() - lastY

                // These locals shadow the view's own edge properties and hold the shifted
                // candidate bounds.
                var left = left + dx
                var top = top + dy
                var right = right + dx
                var bottom = bottom + dy

                //处理位置临界的情况
                if (left < 0) {
                    // Clamping keeps the size, so left -20 with width 100 becomes 0..100. Edges
                    // are checked in turn, so a view larger than the bounds ends up pinned to the
                    // right or bottom.
                    left = 0
                    right = left + width
                }
                if (right > screenWidth) {
                    right = screenWidth
                    left = right - width
                }
                if (top < 0) {
                    top = 0
                    bottom = top + height
                }
                //控件的底部大于可视高度
                if (bottom > screenHeight) {
                    bottom = screenHeight
                    top = bottom - height
                }
                layout(left, top, right, bottom)
                val layoutParams = layoutParams
                if(layoutParams is MarginLayoutParams){
                    layoutParams.leftMargin = left
                    layoutParams.topMargin = top
                    // Right and bottom margins are the gaps to the bound edges, so screenWidth
                    // 1080 and right 900 give 180.
                    layoutParams.rightMargin = screenWidth - right
                    layoutParams.bottomMargin = screenHeight - bottom
                }

                // Moving the anchor here makes dx and dy per-event deltas rather than totals since
                // DOWN.
                lastX = ev.rawX.toInt()//每次移动结束后，记录坐标
                lastY = ev.rawY.toInt()

                largestStep = max(largestStep, abs(dx)+ abs(dy))
            }
            MotionEvent.ACTION_UP -> {
                //如果有移动事件，则不处理
                if(largestStep > 0){
                    largestStep = 0
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

}
