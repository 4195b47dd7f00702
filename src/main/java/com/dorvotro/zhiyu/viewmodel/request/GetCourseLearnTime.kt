/*
 * Requests course learn time, sending course, chapter and live ids as strings.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

suspend fun getCourseLearnTime(
    courseId: Int, chapterId: Int, liveId: Int
) = studyService.getCourseLearnTime(
    courseId.toString(),
    chapterId.toString(),
    liveId.toString()
)
