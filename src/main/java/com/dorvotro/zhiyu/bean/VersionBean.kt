/*
 * Holds one version record as read-only properties; only versionCode is non-nullable.
 */
package com.dorvotro.zhiyu.bean

data class VersionBean(
    val id: String?,
    val platform: String?,
    val version: String?,
    val versionCode: Int,
    val app_url: String?,
    val centont:String?
)
