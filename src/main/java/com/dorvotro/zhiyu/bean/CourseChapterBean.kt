/*
 * Pairs a nullable list of Chapter items with two Int values, auto_confirm and model.
 */
package com.dorvotro.zhiyu.bean

data class CourseChapterBean(
    val auto_confirm:Int,
    val list:List<Chapter>?,
    val model: Int
)
