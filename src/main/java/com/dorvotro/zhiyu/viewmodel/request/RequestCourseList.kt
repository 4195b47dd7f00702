package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

/**
 * description：课程列表
 */
suspend fun requestCourseList(
    page: Int,
    typeId: Int,
    type2Id: Int,
    isMust: Int
) =
    studyService.getCourseList(
        page.toString(),
        typeId.toString(),
        type2Id.toString(),
        isMust.toString()
    )
