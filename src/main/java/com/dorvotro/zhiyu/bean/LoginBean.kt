/*
 * Wraps one nullable userinfo value, which readers must handle being null.
 */
package com.dorvotro.zhiyu.bean

data class LoginBean(
    val userinfo: UserInfo?
){
}
