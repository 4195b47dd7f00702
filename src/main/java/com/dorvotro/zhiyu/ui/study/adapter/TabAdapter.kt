package com.dorvotro.zhiyu.ui.study.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.bean.CourseTypeBean
import com.renroro.baselib.base.appContext

class TabAdapter(data: MutableList<CourseTypeBean>) :
    BaseQuickAdapter<CourseTypeBean, BaseViewHolder>(R.layout.item_study_tab, data) {

    /**
     * -1 matches no bound row, so no tab is highlighted until a position is set.
     */
    private var selectedPosition = -1

    /**
     * Rebinds every row so the old tab loses its highlight; pass adapter positions, since convert
     * compares against holder.adapterPosition.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }


    override fun convert(holder: BaseViewHolder, item: CourseTypeBean) {
        holder.getView<TextView>(R.id.tvTab)
            .also {
                it.text = item.name
            }
            .apply {
                // Both branches set colour and background because recycled holders keep the
                // previous row's styling.
                if (selectedPosition == holder.adapterPosition){
                    setTextColor(ContextCompat.getColor(appContext, R.color.white))
                    background = ContextCompat.getDrawable(appContext, R.drawable.tab_item_2_selector)
                } else {
                    setTextColor(ContextCompat.getColor(appContext, R.color.text_height))
                    background = ContextCompat.getDrawable(appContext, R.drawable.tab_item_2_normal_selector)
                }
            }
    }
}
