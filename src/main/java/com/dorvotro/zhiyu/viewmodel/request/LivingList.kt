/*
 * Passes the parameter map unchanged to studyService.getLiveList and returns its result.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

suspend fun livingList(
    map: HashMap<String, Any>
) = studyService.getLiveList(map)
