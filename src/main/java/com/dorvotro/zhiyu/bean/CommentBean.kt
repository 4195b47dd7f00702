package com.dorvotro.zhiyu.bean

/**
 * One review of a course: its star rating and whether this user has liked it (is_praise 1).
 */
data class CommentBean(
    val id: Int,
    val course_id: Int,
    val avatar: String?,
    val nickname: String?,
    val createtime: String?,
    val comment: String?,
    val star: Int,
    var is_praise: Int
)
