/*
 * Supplies the server and websocket addresses and turns a map into a JSON request body for POST
 * calls.
 */
package com.dorvotro.zhiyu.app.network

import com.google.gson.Gson
import com.renroro.baselib.util.LogUtils
import okhttp3.MediaType
import okhttp3.RequestBody

// 配置BaseUrl
class Domain {
    companion object {
        val serviceUrl: String
            get() {
                // Read on every access, so a JVM system property set at runtime overrides this
                // default from then on.
                return System.getProperty("zhiyu.serviceUrl") ?: "http://admin.learning.example"
            }

        /** The websocket the app keeps open; the setting zhiyu.socketUrl points it elsewhere. */
        val socketUrl: String
            get() = System.getProperty("zhiyu.socketUrl") ?: "wss://socket.classroom.dev.example"

        /**
         * Gson serializes the map's entries as a JSON object, and the JSON is logged before
         * sending.
         */
        fun getBodyByMap(map: HashMap<*, *>): RequestBody {
            val json = Gson().toJson(map)
            LogUtils.log(json)
            return RequestBody.create(MediaType.parse("application/json"), json)
        }

    }
}
