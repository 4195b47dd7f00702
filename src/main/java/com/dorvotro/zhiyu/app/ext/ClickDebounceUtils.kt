/*
 * Debounces BaseQuickAdapter item clicks and item-child clicks using two file-level timestamps.
 * Because the timestamps live at file level, the debounce window is shared by every adapter wired
 * through these extensions, not kept per list. Item clicks and child clicks are tracked
 * separately, so one kind never blocks the other.
 */
package com.dorvotro.zhiyu.app.ext

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

private var lastClickTime: Long = 0
private var lastChildClickTime: Long = 0

fun setLastClickTime(time: Long) {
    lastClickTime = time
}

fun setLastChildClickTime(time: Long) {
    lastChildClickTime = time
}

fun getLastClickTime(): Long = lastClickTime

fun getLastChildClickTime(): Long = lastChildClickTime

/**
 * 为 BaseQuickAdapter 设置防抖的 item 点击事件
 */
fun BaseQuickAdapter<*, *>.setDebouncedItemClick(
    debounceInterval: Long = 500,
    onItemClick: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    setOnItemClickListener { adapter, view, position ->
        val currentTime = System.currentTimeMillis()
        // A zero timestamp means no click has been accepted yet. For example, with the default 500
        // ms window, a click at t=1000 after one accepted at t=700 is dropped and the stamp stays
        // 700, so the next click is accepted from t=1200.
        if (getLastClickTime() == 0L || currentTime - getLastClickTime() >= debounceInterval) {
            setLastClickTime(currentTime)
            onItemClick(adapter, view, position)
        }
    }
}

/**
 * 为 BaseQuickAdapter 设置防抖的 item 子view点击事件
 */
fun BaseQuickAdapter<*, *>.setDebouncedItemChildClick(
    debounceInterval: Long = 500,
    onItemChildClick: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    setOnItemChildClickListener { adapter, view, position ->
        val currentTime = System.currentTimeMillis()
        if (getLastChildClickTime() == 0L || currentTime - getLastChildClickTime() >= debounceInterval) {
            setLastChildClickTime(currentTime)
            onItemChildClick(adapter, view, position)
        }
    }
}
