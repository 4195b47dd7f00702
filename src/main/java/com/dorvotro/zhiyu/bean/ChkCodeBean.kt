package com.dorvotro.zhiyu.bean

import java.io.Serializable

/**
 * The answer to a checked SMS code. is_reg is "1" for a registered mobile, whose userinfo is then
 * given; otherwise group_list lists the units the new mobile may join.
 */
data class ChkCodeBean(
    val is_reg: String,
    val userinfo: UserInfo,
    val group_list: MutableList<Group>
) : Serializable
