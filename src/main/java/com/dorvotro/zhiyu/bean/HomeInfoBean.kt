/*
 * Immutable record bundling banners, live info and three course lists, each nullable.
 */
package com.dorvotro.zhiyu.bean

data class HomeInfoBean(
    val banner_list: List<Banner>?,
    val live: LiveInfoBean?,
    val must_list: List<CourseBean>?,
    val my_course: List<CourseBean>?,
    val not_must_list: List<CourseBean>?
)
