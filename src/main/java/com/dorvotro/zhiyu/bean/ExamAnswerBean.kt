/*
 * Holds one question's answer data; only user_answer and user_has_answer are mutable, defaulting
 * to empty and false.
 */
package com.dorvotro.zhiyu.bean

data class ExamAnswerBean(
    val answer: String?,
    val answer_list: List<Answer>?,
    val id: Int,
    val is_right: Int,
    val question: String?,
    val question_id: Int,
    val score: Int,
    val type: Int,
    var user_answer: String? ="",
    var user_has_answer: Boolean =false
)
