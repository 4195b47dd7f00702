/*
 * Records a user id alongside two Long time values.
 */
package com.dorvotro.zhiyu.bean

/**
 * All three properties are required and mutable.
 */
data class UserLogTimeBean(var user_id:Int,var user_time:Long,var log_date: Long)
