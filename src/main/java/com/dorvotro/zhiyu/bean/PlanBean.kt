/*
 * Holds one plan record as immutable values, with an optional list of Course items.
 */
package com.dorvotro.zhiyu.bean

/**
 * enjoin and remark are typed Any?, so readers must check their runtime type before use. The
 * generated equals compares every constructor property, including course_list.
 */
data class PlanBean(
    val all_learn_time: Int,
    val company_id: Int,
    val course_list: List<Course>?,
    val course_num: Int,
    val createtime: Int,
    val department_id: Int,
    val end_time: String?,
    val enjoin: Any?,
    val group_id: Int,
    val id: Int,
    val learn_time: String?,
    val live_status: Int,
    val name: String?,
    val over_num: Int,
    val remark: Any?,
    val start_time: String?,
    val status: Int,
    val task_status: Int,
    val title: String?,
    val total_learn_time: Int,
    val type: Int,
    val updatetime: Int
)
