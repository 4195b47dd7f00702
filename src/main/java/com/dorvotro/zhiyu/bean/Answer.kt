package com.dorvotro.zhiyu.bean

/**
 * @Describe 试题答案
 */
data class Answer(
    val answer: String?,
    val id: Int,
    val is_answer: Int,
    val is_choose: Int,
    var user_choose: Boolean,
    val question_id: Int
)
