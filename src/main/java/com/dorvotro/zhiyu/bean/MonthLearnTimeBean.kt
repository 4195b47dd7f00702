/*
 * Pairs a nullable list of RankEntry items with a nullable Self value.
 */
package com.dorvotro.zhiyu.bean

data class MonthLearnTimeBean(
    val list: List<RankEntry>?,
    val self: Self?
)
