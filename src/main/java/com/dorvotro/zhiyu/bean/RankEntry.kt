/*
 * Immutable rank row holding rank, learn time, praise and sign counts, and the user's profile
 * fields.
 */
package com.dorvotro.zhiyu.bean

data class RankEntry(
    val avatar: String?,
    val gender: Int,
    val identity: String?,
    val is_praise: Int,
    val learn_time: Int,
    val mobile: String?,
    val nickname: String?,
    val praise_count: Int,
    val sign_count: Int,
    val rank: Int,
    val user_id: Int
)
