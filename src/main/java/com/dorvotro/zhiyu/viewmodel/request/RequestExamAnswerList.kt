package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

/**
 * description：考试答案列表
 */
suspend fun requestExamAnswerList(
    examId: Int,
    courseId: Int
) =
    studyService.getExamAnswerList(examId.toString(), courseId.toString())
