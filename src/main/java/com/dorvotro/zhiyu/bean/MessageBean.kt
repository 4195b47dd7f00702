/*
 * Holds one message record as immutable values, with nullable String fields and non-null Int
 * fields for the ids, flags and counts.
 */
package com.dorvotro.zhiyu.bean

data class MessageBean(
    val createtime: String?,
    val id: Int,
    val is_read: Int,
    val link_id: Int,
    val remark: String?,
    val title: String?,
    val type: String?,
    val updatetime: Int,
    val student_code: String?,
    val room_id: String?,
    val replay_token: String?,
    val course_type: Int,
    val course_id: Int,
    val live_id: Int,
    val user_id: Int
)
