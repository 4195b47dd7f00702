/*
 * Serializable holder pairing a nullable list of Play with an Int total.
 */
package com.dorvotro.zhiyu.bean

import java.io.Serializable

data class PlayList(
    val list: List<Play>?,
    val total: Int
) : Serializable
