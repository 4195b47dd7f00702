/*
 * Fills item_rank rows for a ranking list. Each row takes its avatar, nickname, like count and
 * like icon from a RankEntry. A rank badge is chosen by the row's adapter position. A total, whose
 * unit and value depend on the rankType given at construction, completes the row.
 */
package com.dorvotro.zhiyu.ui.rank.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.bean.RankEntry
import com.renroro.baselib.base.appContext
import com.renroro.baselib.ext.view.hide
import com.renroro.baselib.ext.view.show
import me.bzcoder.easyglide.EasyGlide

/**
 * @Description 排行适配器
 */
class RankAdapter(data: MutableList<RankEntry>?, private val rankType: Int):  BaseQuickAdapter<RankEntry,BaseViewHolder>(R.layout.item_rank,data){
    override fun convert(holder: BaseViewHolder, ranking: RankEntry) {
        // The free-course badge is always hidden in this list.
        holder.setGone(R.id.ivCourseFree,true)
        // 加载图片
        EasyGlide.run { holder.getView<ImageView>(R.id.ivAvatar).loadImage(appContext, ranking.avatar) }
        holder.setText(R.id.tvNickname, ranking.nickname)
        // 点赞数
        holder.setText(R.id.tvLikeCount,ranking.praise_count.toString())
        // An is_praise of 1 shows the liked icon; any other value shows the unliked one.
        holder.getView<ImageView>(R.id.ivLike).setImageResource(if (ranking.is_praise==1) R.mipmap.icon_liked else R.mipmap.icon_like)
        // 去掉之前显示的rank（如果存在）
        if (holder.adapterPosition<3) {
            // Rows are recycled, so the top three reset visibility here, and rows from position 3
            // switch it back in the else branch.
            holder.getView<View>(R.id.ivHeadRank).show()
            holder.getView<View>(R.id.tvHeadRank).hide()
        }
        // 添加rank
        when (holder.adapterPosition) {
            0 -> holder.getView<ImageView>(R.id.ivHeadRank).setImageResource(R.mipmap.icon_frist)
            1 -> holder.getView<ImageView>(R.id.ivHeadRank).setImageResource(R.mipmap.icon_second)
            2 -> holder.getView<ImageView>(R.id.ivHeadRank).setImageResource(R.mipmap.icon_third)
            else -> {
                holder.getView<View>(R.id.ivHeadRank).hide()
                holder.getView<View>(R.id.tvHeadRank).show()
                // The rank shown is the position plus one, so adapter position 3 shows "4".
                holder.getView<TextView>(R.id.tvHeadRank).text = (holder.adapterPosition+1).toString()
            }
        }
        // 根据排行类型进行操作
        when (rankType) {
            // Types 1 and 3 show learn_time in 学时, and types 2 and 4 show sign_count in 次. Any
            // other rankType leaves both texts unchanged.
            1,3 -> {
                holder.setText(R.id.tvTimeUnit,"学时")
                holder.setText(R.id.tvTotalCount,ranking.learn_time.toString())
            }
            2,4 -> {
                holder.setText(R.id.tvTimeUnit,"次")
                holder.setText(R.id.tvTotalCount,ranking.sign_count.toString())
            }
        }
    }
}
