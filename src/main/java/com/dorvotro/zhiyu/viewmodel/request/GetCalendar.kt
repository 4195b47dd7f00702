/*
 * Forwards the caller-built parameter map unchanged to studyService.getCalendar while suspending.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

suspend fun getCalendar(
    map: HashMap<String, Any>
) = studyService.getCalendar(map)
