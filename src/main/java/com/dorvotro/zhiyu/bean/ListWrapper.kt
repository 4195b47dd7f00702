/*
 * Generic immutable holder for one list of any element type; the list itself may be null.
 */
package com.dorvotro.zhiyu.bean

data class ListWrapper<T>(
    val list: List<T>?
)
