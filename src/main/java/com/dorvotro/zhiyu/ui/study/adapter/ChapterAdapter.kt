/*
 * Lists a course's sections with name, learned minutes and a finished or unfinished badge. The one
 * row whose id matches selectedId is marked with a selected image. Callers move the mark through
 * setSelectedId, which rebinds all rows so the previously marked row loses it.
 */
package com.dorvotro.zhiyu.ui.study.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.ext.setMinutesText
import com.dorvotro.zhiyu.bean.Child
import com.renroro.baselib.base.appContext
import com.renroro.baselib.ext.view.hide
import com.renroro.baselib.ext.view.show
import me.bzcoder.easyglide.EasyGlide

class ChapterAdapter(mDatas: MutableList<Child>?) :
    BaseQuickAdapter<Child, BaseViewHolder>(R.layout.adapter_sec_list, mDatas) {
    /**
     * Starts at -1, so no row is marked until an id is set, unless some item's id is itself -1.
     */
    private var selectedId = -1
    override fun convert(holder: BaseViewHolder, item: Child) {
        // Matching is by item id, not by position, so the mark stays with the section when the
        // list order changes.
        if (selectedId == item.id) {
            holder.getView<View>(R.id.im_item_selected).show()
            with(EasyGlide) { holder.getView<ImageView>(R.id.im_item_selected).loadImage(
                context, R.drawable.list_item_selected
            ) }
        } else {
            holder.getView<View>(R.id.im_item_selected).hide()
        }
        holder.setText(R.id.tv_sec_name, item.name)
        setMinutesText(
            holder.getView(R.id.tv_learn_minutes),
            item.user_learn_time_min,
            item.all_learn_time_min
        )
        // An is_over of 0 gives the red "未完成" badge and 1 gives the "已完成" badge. Other values
        // leave the badge as the recycled row last had it.
        when (item.is_over) {
            0 -> {
                holder.setText(R.id.tv_status, "未完成")
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(appContext, R.color.white))
                holder.getView<TextView>(R.id.tv_status).setBackgroundResource(R.drawable.shape_red_bg)
            }
            1 -> {
                holder.setText(R.id.tv_status, "已完成")
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(appContext, R.color.portalMainColorFunction))
                holder.getView<TextView>(R.id.tv_status)
                    .setBackgroundResource(R.drawable.list_item_over_bg)
            }
        }
    }

    /**
     * Rebinds every row and leaves selectedId unchanged.
     */
    fun refresh(id: Int) {
        this.notifyDataSetChanged()
    }

    fun setSelectedId(selectedId: Int) {
        this.selectedId = selectedId
        notifyDataSetChanged()
    }
}
