/*
 * Builds a RelativeLayout bar at least 48dp tall from three public child views. A borderless
 * back-arrow button is pinned to the start, a single-line title is centred in the whole bar, and a
 * padded text action is pinned to the end. Both taps go to one optional listener with a null
 * extraData.
 */
package com.dorvotro.zhiyu.app.widget.titlebar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * Title bar: back button on the left, title in the centre, text action on the right. A tap reports
 * action 2 (left button) or 3 (right text) to the listener.
 */
class CommonTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    val leftImageButton: ImageButton = ImageButton(context)
    val centerTextView: TextView = TextView(context)
    val rightTextView: TextView = TextView(context)
    private var listener: OnTitleBarListener? = null

    fun interface OnTitleBarListener {
        fun onTitleBarClick(v: View?, action: Int, extraData: String?)
    }

    init {
        val dp = resources.displayMetrics.density
        minimumHeight = (48 * dp).toInt()
        // Uses AppCompat's back arrow; background colour 0 is transparent, which drops the default
        // button frame.
        leftImageButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        leftImageButton.setBackgroundColor(0)
        // Taps before setListener are dropped because listener is still null.
        leftImageButton.setOnClickListener { listener?.onTitleBarClick(it, 2, null) }
        addView(leftImageButton, LayoutParams((48 * dp).toInt(), (48 * dp).toInt()).apply {
            addRule(ALIGN_PARENT_START)
            addRule(CENTER_VERTICAL)
        })
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        centerTextView.setSingleLine()
        centerTextView.gravity = Gravity.CENTER
        // CENTER_IN_PARENT centres on the whole bar, not on the gap between the side views, so a
        // long title can run under them.
        addView(centerTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(CENTER_IN_PARENT) })
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        rightTextView.setPadding((15 * dp).toInt(), 0, (15 * dp).toInt(), 0)
        rightTextView.setOnClickListener { listener?.onTitleBarClick(it, 3, null) }
        addView(rightTextView, LayoutParams(LayoutParams.WRAP_CONTENT, (48 * dp).toInt()).apply {
            addRule(ALIGN_PARENT_END)
            addRule(CENTER_VERTICAL)
        })
        // Centres the action text inside its 48dp-tall slot.
        rightTextView.gravity = Gravity.CENTER
    }

    fun setListener(listener: OnTitleBarListener) {
        this.listener = listener
    }
}
