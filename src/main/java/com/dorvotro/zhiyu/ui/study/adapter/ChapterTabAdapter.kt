/*
 * Renders chapter tabs labeled with a Chinese numeral and carries two separate highlights. The tab
 * at selectedPosition gets the active background and white text, and the tab whose chapter id
 * equals selectedId gets a leading icon. The two highlights can point at different tabs. Each
 * setter rebinds all tabs, so each highlight sits on only one tab at a time.
 */
package com.dorvotro.zhiyu.ui.study.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.countdown.ChineseNumberUtil
import com.dorvotro.zhiyu.bean.Chapter
import com.renroro.baselib.base.appContext

class ChapterTabAdapter(data: MutableList<Chapter>?) :
    BaseQuickAdapter<Chapter, BaseViewHolder>(R.layout.adapter_chapter_tab_item, data) {
    private var selectedPosition = -1
    private var selectedId = -1
    override fun convert(helper: BaseViewHolder, item: Chapter) {
        val tvName :TextView = helper.getView(R.id.tv_item_name)
        // The label uses the one-based position, so the first tab is built from
        // toChineseNumber(1).
        tvName.text = String.format(
            "章节%s", ChineseNumberUtil.toChineseNumber(helper.adapterPosition + 1)
        )
        // Both branches set text color and background, so a recycled tab never keeps another tab's
        // highlight.
        if (selectedPosition == helper.adapterPosition) {
            tvName.setTextColor(
                ContextCompat.getColor(appContext,
                    R.color.white
                )
            )
            tvName.setBackgroundDrawable(
                ContextCompat.getDrawable(appContext,
                    R.drawable.shape_modules_ing_bg
                )
            )
        } else {
            tvName.setTextColor(
                ContextCompat.getColor(appContext,
                    R.color.portalMainColorFunction
                )
            )
            tvName.setBackgroundDrawable(
                ContextCompat.getDrawable(appContext,
                    R.drawable.shape_modules_bg
                )
            )
        }
        if (selectedId == item.id) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.list_item_listen_ing)
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size here. Without bounds the icon would have zero size.
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
            }
            helper.getView<TextView>(R.id.tv_item_name)
                .setCompoundDrawables(drawable, null, null, null)
        } else {
            // Clearing the icon on the other tabs removes it from a recycled view that showed it
            // before.
            helper.getView<TextView>(R.id.tv_item_name)
                .setCompoundDrawables(null, null, null, null)
        }
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    fun setSelectedId(selectedId: Int) {
        this.selectedId = selectedId
        notifyDataSetChanged()
    }
}
