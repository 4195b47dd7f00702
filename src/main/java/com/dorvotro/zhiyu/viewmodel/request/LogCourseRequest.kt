/*
 * Calling the instance sends courseId, as a string, to studyService.logCourse.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

class LogCourseRequest(
    private val courseId: Int
) {
    suspend operator fun invoke() = studyService.logCourse(courseId.toString())
}
