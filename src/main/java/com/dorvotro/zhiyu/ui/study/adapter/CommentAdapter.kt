/*
 * Binds one review row: avatar, nickname, creation time, comment text, a star rating and a like
 * icon showing whether the user has liked it.
 */
package com.dorvotro.zhiyu.ui.study.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.bean.CommentBean
import com.renroro.baselib.base.appContext
import com.willy.ratingbar.BaseRatingBar
import me.bzcoder.easyglide.EasyGlide

class CommentAdapter(data: MutableList<CommentBean>?) :
    BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.adapter_comment_item, data) {
    override fun convert(helper: BaseViewHolder, item: CommentBean) {
        // The avatar is loaded from item.avatar through EasyGlide using the application context
        // rather than the row's context.
        with(EasyGlide) { helper.getView<ImageView>(R.id.im_user_avatar).loadImage(appContext, item.avatar) }
        helper.setText(R.id.tv_user_name, item.nickname)
        helper.setText(R.id.tv_createtime, item.createtime)
        helper.setText(R.id.tv_comment_content, item.comment)
        // star is converted to Float for the rating bar, so 4 becomes 4.0.
        helper.getView<BaseRatingBar>(R.id.rating_bar).rating = item.star.toFloat()

        // Only is_praise == 1 shows the liked icon; any other value shows the default one.
        helper.getView<ImageView>(R.id.im_dz).setImageResource(
            if (item.is_praise == 1) {
                //is_praise 是否点赞  0未点赞 1已点赞
                R.drawable.good_checked
            } else {
                R.drawable.good_default
            }
        )
    }
}
