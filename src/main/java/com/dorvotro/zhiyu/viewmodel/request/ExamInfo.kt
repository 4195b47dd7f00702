/*
 * Fetches exam info from studyService, sending both integer ids as strings.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

suspend fun examInfo(
    examId: Int, courseId: Int
) = studyService.getExamInfo(examId.toString(), courseId.toString())
