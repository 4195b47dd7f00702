/*
 * Calling the instance passes the caller's map as given to studyService.logLive.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

class LogLiveRequest(
    private val map: HashMap<String, Any>
) {
    suspend operator fun invoke() = studyService.logLive(map)
}
