/*
 * Immutable data class carrying the face identification parameters as nullable strings, plus an
 * Int isDiscern.
 */
package com.dorvotro.zhiyu.bean

data class FaceIdBean(
    val agreementNo: String?,
    val faceId: String?,
    val openApiNonce: String?,
    val openApiSign: String?,
    val openApiUserId: String?,
    val ticket: String?,
    val openApiAppId: String?,
    val keyLicence: String?,
    val isDiscern: Int
)
