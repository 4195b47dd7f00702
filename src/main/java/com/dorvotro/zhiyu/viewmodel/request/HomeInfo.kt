/*
 * Calls studyService.getHomeInfo with no parameters and returns its result.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

suspend fun homeInfo() = studyService.getHomeInfo()
