/*
 * Immutable data class pairing a nullable date string with two Int fields.
 */
package com.dorvotro.zhiyu.bean

data class Datebean(
    val date: String?,
    val have: Int,
    val have_status: Int
)
