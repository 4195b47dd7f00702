/*
 * Calling the instance passes examId, courseId, fraction and isOver to studyService.logExam, each
 * converted to a string.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

class LogExamRequest(
    private val examId: Int, private val courseId: Int, private val fraction: Int, private val isOver: Int
) {
    suspend operator fun invoke() = studyService.logExam(examId.toString(), courseId.toString(), fraction.toString(), isOver.toString())
}
