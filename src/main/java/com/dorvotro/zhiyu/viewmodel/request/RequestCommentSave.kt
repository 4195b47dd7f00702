package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

/**
 * description：课程评论
 */
suspend fun requestCommentSave(
    star: Int,
    comment: String,
    courseId: Int
) =
    studyService.saveComment(star.toString(), comment, courseId.toString())
