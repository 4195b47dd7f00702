/*
 * Each call parses the whole text anew.
 */
package com.renroro.baselib.util

import org.json.JSONObject

/** Reads one field of a JSON object text; a parse failure or missing key gives the default. */
object JsonUtils {
    @JvmStatic
    fun getJSONObject(json: String?, key: String, defaultValue: JSONObject?): JSONObject? =
        runCatching { JSONObject(json!!).getJSONObject(key) }.getOrDefault(defaultValue)

    /**
     * A missing key, bad text or null json all give 0, which cannot be told apart from a real 0.
     */
    @JvmStatic
    fun getInt(json: String?, key: String): Int = runCatching { JSONObject(json!!).getInt(key) }.getOrDefault(0)

    /**
     * getString turns a non-string value into its text. Any failure gives null.
     */
    @JvmStatic
    fun getString(json: String?, key: String): String? = runCatching { JSONObject(json!!).getString(key) }.getOrNull()
}
