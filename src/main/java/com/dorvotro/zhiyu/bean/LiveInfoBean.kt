/*
 * Holds one live session's record as flat constructor properties, mostly Int codes and nullable
 * Strings. Being a data class, its equality, hashing and copy() cover every one of these
 * properties.
 */
package com.dorvotro.zhiyu.bean

import java.io.Serializable

/**
 * Only is_over is a var, so it alone can change after construction. Java serialization of an
 * instance succeeds only if play_list holds null or a Serializable object; otherwise it throws
 * NotSerializableException.
 */
data class LiveInfoBean(
    val auto_confirm: Int,
    val domain: String?,
    val exam_count: Int,
    val is_mock_live: Int,
    var is_over: Int,
    val link_id: Int,
    val live_type_text: String?,
    val model: Int,
    val read_time: Int,
    val replay_html: String?,
    val start_time_text: String?,
    val admin_code: String?,
    val cover_image: String?,
    val createtime: Int,
    val fact_live_time: Int,
    val fact_people: Int,
    val id: Int,
    val is_record: Int,
    val live_date: Int,
    val live_end_time: String?,
    val live_start_time: String?,
    val live_type: Int,
    val people_num: Int,
    val play_list: Any?,
    val playback_url: String?,
    val record_count: Int,
    val remark: String?,
    val replay_token: String?,
    val replay_voide: String?,
    val room_id: String?,
    val start_time: String?,
    val status: Int,
    val student_code: String?,
    val task_id: Int,
    val teacher: String?,
    val teacher_code: String?,
    val teacher_mobile: String?,
    val time_length: Int,
    val title: String?,
    val type2_id: Int,
    val type_id: Int,
    val updatetime: Int,
    val user_id: Int,
    val is_learn: Int,
    val is_report: Int,
    val is_pass: Int,
    val all_learn_time: String?,
    val user_learn_time: String?,
    val user_learn_time_min: Int,
    val all_learn_time_min: Int
    ):Serializable{
}
