/*
 * Immutable data class of exam summary values: Int ids, counts and scores, plus a nullable name.
 */
package com.dorvotro.zhiyu.bean

data class ExamBean(
    val course_id: Int,
    val exam_id: Int,
    val fraction: Int,
    val id: Int,
    val is_over: Int,
    val name: String?,
    val num: Int,
    val over_user: Int,
    val test_count: Int,
    val total_score: Int,
    val type: Int
)
