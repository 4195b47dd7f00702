/*
 * Calling the instance sends isRead and page, both converted to strings, to
 * studyService.getMessageList.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

class MessageListRequest(
    private val isRead: Int, private val page : Int
) {
    suspend operator fun invoke() = studyService.getMessageList(isRead.toString(), page.toString())
}
