/*
 * Fetches the replay list through studyService, passing the caller's map as the call's argument.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

class ReplayRequest(private val map: HashMap<String, Any>) {
    suspend fun invoke() = studyService.getReplayList(map)
}
