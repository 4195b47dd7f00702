/*
 * Wraps a single non-null Int message count in an immutable value.
 */
package com.dorvotro.zhiyu.bean

data class MessageCountBean(
    val message_count: Int
)
