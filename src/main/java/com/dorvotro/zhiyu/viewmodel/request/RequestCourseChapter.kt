package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

/**
 * description：章节列表
 */
suspend fun requestCourseChapter(
    courseId: Int
) =
    studyService.getChapter(courseId.toString())
