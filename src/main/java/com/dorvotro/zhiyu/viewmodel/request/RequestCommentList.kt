package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

/**
 * description：评论列表
 */
suspend fun requestCommentList(
    page: Int,
    courseId: Int
) =
    studyService.getCommentList(page.toString(), courseId.toString())
