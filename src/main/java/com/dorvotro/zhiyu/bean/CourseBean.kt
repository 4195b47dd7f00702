/*
 * Holds a fuller course record: learner counts, teacher contact, category ids, timestamps and
 * chapter positions, plus most of the fields Course has. Learn times arrive as nullable strings
 * here, while Course holds them as Int.
 */
package com.dorvotro.zhiyu.bean

/**
 * Only is_learn is a var, so it can change after construction, and the generated equals and
 * hashCode include it.
 */
data class CourseBean(
    val all_learn_time: String?,
    val id: Int,
    val image: String?,
    val learn_people: Int,
    val name:String?,
    val simulation_people: Int,
    val user_learn_time: String?,
    val my_learn_time: String?,

    val createtime: Int,
    val department_id: Int,
    val group_id: String?,
    val introduce: String?,
    var is_learn: Int,
    val is_report: Int,
    val is_pass: Int,
    val learn_time: String?,
    val status: Int,
    val teacher: String?,
    val teacher_mobile: String?,
    val type2_id: Int,
    val type_id: Int,
    val updatetime: Int,
    val course_id: Int,
    val exam_count:Int ,
    val replay_token: String?,
    val student_code: String?,
    val room_id: String?,
    val course_type: Int,
    val chapter_id: Int,
    val up_chapter_id: Int,
    val user_learn_time_min: Int,
    val all_learn_time_min: Int

)
