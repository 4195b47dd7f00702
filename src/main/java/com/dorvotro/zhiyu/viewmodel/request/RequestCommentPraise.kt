package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

/**
 * description：评论点赞
 */
suspend fun requestCommentPraise(
    commentId: Int,
    praise: Int
) =
    studyService.praiseComment(commentId.toString(), praise.toString())
