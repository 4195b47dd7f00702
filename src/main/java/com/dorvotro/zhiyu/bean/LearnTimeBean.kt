/*
 * Immutable record pairing total and user learning minutes with three Int flags.
 */
package com.dorvotro.zhiyu.bean

data class LearnTimeBean(
    val all_learn_time_min: Int,
    val is_pass: Int,
    val is_report: Int,
    val is_learn: Int,
    val name: String?,
    val user_learn_time_min: Int
)
