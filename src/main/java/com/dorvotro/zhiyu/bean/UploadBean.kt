/*
 * Wraps a single nullable url string, with no other fields.
 */
package com.dorvotro.zhiyu.bean

data class UploadBean(
    val url: String?
)
