/*
 * A non-cancellable dialog whose layout is built in code: a centred vertical column with a spinner
 * above a message label. The message lives in a field, so setMessage works both before the view
 * exists and while the dialog is showing.
 */
package com.dorvotro.zhiyu.app.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * Modal loading dialog: a progress wheel above the message.
 */
class LoadingDialog(private var message: String) : DialogFragment() {
    /**
     * Null until onCreateView runs; until then setMessage only stores the text, which onCreateView
     * applies.
     */
    private var messageView: TextView? = null

    init {
        isCancelable = false
    }

    fun setMessage(message: String) {
        this.message = message
        messageView?.text = message
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 20dp in pixels, for example 40 at density 2.0.
        val padding = (20 * resources.displayMetrics.density).toInt()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            messageView = TextView(context).apply { text = message }
            addView(messageView)
        }
    }
}
