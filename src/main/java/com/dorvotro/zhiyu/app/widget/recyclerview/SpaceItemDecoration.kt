/*
 * Adds spacing around RecyclerView items based on the LinearLayoutManager's orientation. Vertical
 * lists get leftRight on both sides and topBottom above each item, with the first item's top gap
 * optional and an extra bottom gap on the last item. Horizontal lists get topBottom above and
 * below each item, and leftRight only on the right of every item except the last.
 */
package com.dorvotro.zhiyu.app.widget.recyclerview

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 描述      : RecycledView 间距类
 * 参数一：左右边距
 * 参数二：上下边距
 * 参数三：第一行是否需要顶部边距
 * 使用示例：
 *         mBinding.srExampleList.addItemDecoration(SpaceItemDecoration(10, 20, true))//设置间隔
 */
class SpaceItemDecoration(private val leftRight: Int, private val topBottom: Int, private val firstNeedTop: Boolean) :
    RecyclerView.ItemDecoration() {

    @SuppressLint("WrongConstant")
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The cast throws a ClassCastException for any layout manager that is not a
        // LinearLayoutManager. GridLayoutManager extends it, so it passes.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
            //竖向滑动
            if (parent.getChildAdapterPosition(view) == layoutManager.itemCount - 1) {
                // Only the last item gets a bottom gap. With topBottom 20, each gap between items
                // is 20 (from the lower item's top), and 20 is left below the last item.
                outRect.bottom = this.topBottom
            }
            // With firstNeedTop false, position 0 gets a top of 0, so the list starts flush. Every
            // other position gets topBottom.
            if (this.firstNeedTop || parent.getChildAdapterPosition(view) != 0) {
                outRect.top = this.topBottom
            } else {
                outRect.top = 0
            }
            outRect.left = this.leftRight
            outRect.right = this.leftRight
        } else {
            //横向滑动
            if (parent.getChildAdapterPosition(view) != layoutManager.itemCount - 1) {
                // The last item gets no right gap, and left is always 0. So with leftRight 10
                // there are 10 between items and nothing before the first or after the last.
                outRect.right = this.leftRight
            }
            outRect.top = this.topBottom
            outRect.left = 0
            outRect.bottom = this.topBottom
        }
    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }
}
