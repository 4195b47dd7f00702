/*
 * Marks one message as read through studyService, sending the Int id as its decimal string.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

class MessageReadRequest(private val messageId: Int) {
    suspend fun invoke() = studyService.markMessageRead(messageId.toString())
}
