/*
 * Plain data holder for one banner, with nullable image, title, link, remark and status text
 * fields.
 */
package com.dorvotro.zhiyu.bean

data class Banner(
    val banner_image: String?,
    val id: Int,
    val remark: String?,
    val status_text: String?,
    val title: String?,
    val url: String?
)
