/*
 * Calls studyService.getMyCourseAll for one page, sending the page number as a string, so 3
 * becomes "3".
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

class MyCourseRequest(private val page: Int) {
    suspend fun invoke() = studyService.getMyCourseAll(page.toString())
}
