/*
 * Fetches the plan list through studyService, passing the caller's map as the call's argument.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

class MissionListRequest(private val map: HashMap<String, Any>) {
    suspend fun invoke() = studyService.getPlanList(map)
}
