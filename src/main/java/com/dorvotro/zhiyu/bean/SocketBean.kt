package com.dorvotro.zhiyu.bean

/**
 * Every field has a default, so SocketBean() yields empty strings and zero ids. SocketUtils fills
 * type, token and the userStatus/popupType/trainingId/stepId/popupId fields it sends.
 */
data class SocketBean(
    val action: String? = "",
    val online: String? = "",
    val online_id: Int = 0,
    val chapter_id:Int = 0,
    val popup_id: String? = "",
    val type: String? = "",
    val token: String? = "",
    val userStatus: String? = "",
    val popupType: String? = "",
    val trainingId: Int = 0,
    val stepId: Int = 0,
    val popupId: String? = ""
)
