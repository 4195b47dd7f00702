/*
 * Plain record: id, nullable title and image, weigh, Long createtime and updatetime.
 */
package com.dorvotro.zhiyu.bean

data class StartUpBean(
    val id: Int,
    val title: String?,
    val image: String?,
    val weigh: Int,
    val createtime: Long,
    val updatetime: Long
)
