package com.dorvotro.zhiyu.bean

/**
 * A section of a chapter (Chapter.child): its video is fileId, its courseware a PDF URL or "".
 * is_over is 0 while unfinished and 1 once finished; the study screen sets it when the server confirms.
 */
data class Child(
    val id: Int,
    val parent_id: Int,
    val course_id: Int,
    val name: String?,
    val fileId: String?,
    val read_time: Long,
    var is_over: Int,
    val user_learn_time_min: Int,
    val all_learn_time_min: Int,
    val courseware: String?
)
