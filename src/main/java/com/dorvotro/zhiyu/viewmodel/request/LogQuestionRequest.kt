/*
 * Calling the instance passes the caller's map as given to studyService.logQuestion.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

class LogQuestionRequest(
    private val map : HashMap<String, Any>
) {
    suspend operator fun invoke() = studyService.logQuestion(map)
}
