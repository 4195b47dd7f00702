/*
 * Supplies item_qa rows for a list of strings; convert leaves each row as inflated, without
 * reading the item.
 */
package com.dorvotro.zhiyu.ui.study.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvotro.zhiyu.R

class QAAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_qa, data) {
    override fun convert(holder: BaseViewHolder, item: String) {

    }
}
