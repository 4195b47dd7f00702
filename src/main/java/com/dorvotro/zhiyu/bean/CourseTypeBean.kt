package com.dorvotro.zhiyu.bean

//课程类型
data class CourseTypeBean(
    var id: Int = 0,
    var name: String? = "",
    var parent_id: Int = 0
)
