/*
 * Calling the instance passes the caller's map as given to studyService.logPopupSelf.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

class LogPopupSelfRequest(
    private val map : HashMap<String, Any>
) {
    suspend operator fun invoke() = studyService.logPopupSelf(map)
}
