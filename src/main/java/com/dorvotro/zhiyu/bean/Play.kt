/*
 * Describes one playable video item as immutable values.
 */
package com.dorvotro.zhiyu.bean

import java.io.Serializable

/**
 * Implementing Serializable lets instances pass through Java serialization, which needs every
 * field to be serializable. All fields here are String, Int or Long.
 */
data class Play(
    val create_time: String?,
    val length: Int,
    val name: String?,
    val play_times: Int,
    val play_url: String?,
    val preface_url: String?,
    val publish_status: Int,
    val room_id: Long,
    val session_id: Int,
    val status: Int,
    val total_transcode_size: Int,
    val version: Int,
    val video_id: Int
):Serializable
