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

    fun interface OnCompleteListener {
        fun onComplete(code: String)
    }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        if (filters.none { it is InputFilter.LengthFilter }) filters = arrayOf(InputFilter.LengthFilter(6))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val length = filters.filterIsInstance<InputFilter.LengthFilter>().first().max
                if (s.length == length) listener?.onComplete(s.toString())
            }
        })
    }

    fun setOnCompleteListener(listener: OnCompleteListener) {
        this.listener = listener
    }
}
