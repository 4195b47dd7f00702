/*
 * Calling the instance runs studyService.getMessageCount with no arguments.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

class MessageCountRequest {
    suspend operator fun invoke() = studyService.getMessageCount()
}
