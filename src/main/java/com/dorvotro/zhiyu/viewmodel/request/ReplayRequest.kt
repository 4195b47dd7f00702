package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.getStudyService

/**
 * Holds the caller's map itself, so changes made before invoke are sent.
 */
class ReplayRequest(private val map: HashMap<String, String>) {
    suspend fun invoke() = getStudyService().getReplayList(map)
}
