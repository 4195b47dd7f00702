/*
 * A numeric edit box that takes its code length from android:maxLength and uses a filter to stop
 * input past that length. It calls the optional listener with the text each time an edit leaves
 * the box exactly full.
 */
package com.dorvotro.zhiyu.app.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * SMS code box: takes digits up to its android:maxLength (6 when unset) and reports the whole code
 * once it is complete.
 */
class CodeInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    private var listener: OnCompleteListener? = null
    private val length: Int

    fun interface OnCompleteListener {
        fun onComplete(code: String)
    }

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxLength))
        // Index 0 is maxLength, the only attribute requested, so 6 applies only when the layout
        // omits it.
        length = a.getInt(0, 6)
        a.recycle()
        inputType = InputType.TYPE_CLASS_NUMBER
        // Assigning filters replaces any set from XML, and the LengthFilter cuts pastes down to
        // length, so the text never exceeds it.
        filters = arrayOf(InputFilter.LengthFilter(length))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Runs on every full-length edit, so replacing a digit in a complete code reports
                // again, while shorter text reports nothing.
                if (s.length == length) listener?.onComplete(s.toString())
            }
        })
    }

    fun setOnCompleteListener(listener: OnCompleteListener) {
        this.listener = listener
    }
}
