/*
 * Holds one user's account record as a plain data class with no logic of its own; equality,
 * hashing, copy and toString all come from the constructor properties.
 */
package com.dorvotro.zhiyu.bean

/**
 * Only token, username, nickname, mobile, avatar, power and identity have defaults (an empty
 * string); every other property must be passed. Properties up to group_type are var and can be
 * reassigned; the rest are val.
 */
data class UserInfo(
    var id: Int,
    var group_id: Int,
    var token: String? = "",
    var username: String? = "",
    var nickname: String? = "",
    var mobile: String? = "",
    var avatar: String? = "",
    var gender: Int,
    var score: Int,
    var company_id: Int,
    var department_id: Int,
    var power: String? = "",
    var identity: String? = "",
    var user_id: Int,
    var createtime: Long,
    var expiretime: Long,
    var expires_in: Long,
    var group_type: Int,
    val all_sign: Int,
    val course_time: Int,
    val department_name: String?,
    val evaluate: String?,
    val evaluate_url: String?,
    val group_name: String?,
    val is_lhqg: Int,
    val jointime_text: String?,
    val learn_time: Int,
    val learn_time_text: String?,
    val logintime_text: String?,
    val model: Int,
    val month_sign: Int,
    val prevtime_text: String?,
    val real_name: String?,
    val today_sign: Int,
    val userScore: Float
)
