/*
 * Fetches the exam list from studyService, sending course id and type as strings.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

suspend fun examList(
    courseId: Int, type: Int
) = studyService.getExamList(courseId.toString(), type.toString())
