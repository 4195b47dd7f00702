/*
 * A horizontal row built from two text views. The title is read once from android:text and the
 * value is set later with setValue; both views are public for extra styling.
 */
package com.dorvotro.zhiyu.app.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Row of the Mine screen: its title (android:text) on the left and a value on the right.
 */
class SettingItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val titleView = TextView(context)
    val valueView = TextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        // getText(0) is null when android:text is absent, which leaves the title blank.
        titleView.text = a.getText(0)
        a.recycle()
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        valueView.gravity = Gravity.END
        // Width 0 with weight 1 lets the title take all the space the value does not need, which
        // pushes the value to the end.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(valueView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setValue(value: String) {
        valueView.text = value
    }
}
