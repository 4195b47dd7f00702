/*
 * Fetches the exam test list, sending exam and course ids as strings.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

suspend fun examTestList(
    examId: Int, courseId: Int
) = studyService.getExamTestList(examId.toString(), courseId.toString())
