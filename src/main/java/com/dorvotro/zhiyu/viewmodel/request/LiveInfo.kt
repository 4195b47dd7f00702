/*
 * Forwards the caller-built parameter map unchanged to studyService.getLiveInfo while suspending.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

suspend fun liveInfo(
    map: HashMap<String, Any>
) = studyService.getLiveInfo(map)
