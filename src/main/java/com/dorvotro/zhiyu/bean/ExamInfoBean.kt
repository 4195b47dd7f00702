/*
 * Immutable data class of exam details; createtime and updatetime are stored as plain Int values.
 */
package com.dorvotro.zhiyu.bean

data class ExamInfoBean(
    val answer_num: Int,
    val createtime: Int,
    val fraction: Int,
    val id: Int,
    val is_over: Int,
    val name: String?,
    val num: Int,
    val total_score: Int,
    val type: Int,
    val updatetime: Int
)
