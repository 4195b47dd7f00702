package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

/**
 * description：课程详情
 */
suspend fun requestCourseInfo(
    courseId: Int
) =
    studyService.getCourseInfo(courseId.toString())
