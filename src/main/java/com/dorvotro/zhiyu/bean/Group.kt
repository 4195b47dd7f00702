/*
 * Serializable immutable record; every property is an Int or a String, so whole instances can be
 * serialized.
 */
package com.dorvotro.zhiyu.bean

import java.io.Serializable

data class Group(
    val group_id: Int,
    val group_name: String?,
    val identification: String?,
    val identity: String?,
    val model: String?,
    val real_name: String?
):Serializable
