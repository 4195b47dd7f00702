/*
 * Immutable chapter record with value equality and copy generated from all fourteen properties.
 */
package com.dorvotro.zhiyu.bean

/**
 * Reference-typed fields, including child, may be null.
 */
data class Chapter(
    val child: List<Child>?,
    val course_id: Int,
    val createtime: Int,
    val fileId: String?,
    val id: Int,
    val learn_time: String?,
    val media_url: String?,
    val name: String?,
    val parent_id: Int,
    val updatetime: Int,
    val uploading: Int,
    val video_file: String?,
    val video_long: Int,
    val weigh: Int
)
