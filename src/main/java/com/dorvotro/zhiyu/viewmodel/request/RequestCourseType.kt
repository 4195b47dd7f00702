package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

/**
 * description：课程类型
 */
suspend fun requestCourseType(
    parentId: Int
) =
    studyService.getCourseTypes(parentId.toString())
