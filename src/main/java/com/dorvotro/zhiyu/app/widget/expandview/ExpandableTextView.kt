/*
 * Switches a text view on each click between three lines ending in an ellipsis and unlimited
 * lines. The state is kept in status so holders can read or set it.
 */
package com.dorvotro.zhiyu.app.widget.expandview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text folded to a few lines (ending in an ellipsis); a tap unfolds it, another folds it again.
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs), ExpandStatusHolder {
    private var status = StatusType.STATUS_CONTRACT
    private val foldedLines = 3

    init {
        ellipsize = TextUtils.TruncateAt.END
        maxLines = foldedLines
        setOnClickListener {
            setStatus(if (status == StatusType.STATUS_CONTRACT) StatusType.STATUS_EXPAND else StatusType.STATUS_CONTRACT)
        }
    }

    fun setContent(content: String?) {
        text = content
        // New content always starts folded, whatever the previous state was.
        setStatus(StatusType.STATUS_CONTRACT)
    }

    override fun getStatus(): StatusType = status

    override fun setStatus(status: StatusType) {
        this.status = status
        // Only maxLines changes; the END ellipsis appears only when folded text is cut off.
        maxLines = if (status == StatusType.STATUS_EXPAND) Int.MAX_VALUE else foldedLines
    }
}
