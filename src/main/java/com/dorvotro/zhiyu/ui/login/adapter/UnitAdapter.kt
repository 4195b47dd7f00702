/*
 * Binds each Group's name into a row and tracks one selected row by position. setSelectedPosition
 * rebinds every row, which clears the old highlight.
 */
package com.dorvotro.zhiyu.ui.login.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.bean.Group

/**
 * 选择单位
 */
class UnitAdapter(data: MutableList<Group>?) : BaseQuickAdapter<Group, BaseViewHolder>(R.layout.item_select_group, data) {

    /**
     * -1 means no row is selected, so every row starts in the plain style.
     */
    private var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: Group) {
        with(holder) {
            setText(R.id.text_view, item.group_name)
            // The selected row gets the highlight background and check image, and its divider is
            // hidden. Every other row is reset explicitly because view holders are recycled.
            if (selectedPosition == adapterPosition) {
                setBackgroundResource(R.id.text_view, R.drawable.bg_group_selected)
                setVisible(R.id.image_view, true)
                setGone(R.id.divide,true)

            } else {
                setBackgroundResource(R.id.text_view, R.color.white)
                setVisible(R.id.image_view, false)
                setGone(R.id.divide,false)
            }
        }
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }
}
