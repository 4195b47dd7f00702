package com.dorvotro.zhiyu.app.ext

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FloatBtnScrollListener(private val floatingButton: FloatingActionButton) : RecyclerView.OnScrollListener() {

    @SuppressLint("RestrictedApi")
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // At the top, the button is hidden but keeps its layout space. Nothing here shows it again.
        if (!recyclerView.canScrollVertically(-1)) {
            floatingButton.visibility = View.INVISIBLE
        }
    }
}
