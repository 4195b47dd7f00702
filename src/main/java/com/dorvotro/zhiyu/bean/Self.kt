/*
 * Plain data record of user_id-keyed profile fields: text fields may be null, numeric fields are
 * non-null Ints.
 */
package com.dorvotro.zhiyu.bean

data class Self(
    val avatar: String?,
    val gender: Int,
    val identity: String?,
    val is_praise: Int,
    val learn_time: Int,
    val sign_count: Int,
    val mobile: String?,
    val nickname: String?,
    val praise_count: Int,
    val rank: Int,
    val user_id: Int
)
