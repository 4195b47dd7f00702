/*
 * Holds one course record as read-only values, with nullable text fields and non-null Int counts
 * and times.
 */
package com.dorvotro.zhiyu.bean

data class Course(
    val id: Int,
    val student_code: String?,
    val room_id: String?,
    val replay_token: String?,
    val all_learn_time: Int,
    val course_id: Int,
    val name: String?,
    val status: Int,
    val tc_id: Int,
    val exam_count: Int,
    val total_learn_time: Int,
    val image: String?,
    val user_learn_time_min: Int,
    val all_learn_time_min: Int
)
