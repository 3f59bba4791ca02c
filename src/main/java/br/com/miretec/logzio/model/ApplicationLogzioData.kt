/*
 * Holds application and session details for a log record; appLocale alone is non-null and required
 * when parsing.
 */
package br.com.miretec.logzio.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationLogzioData(
    val appVersion: String?,
    val appBuild: String?,
    val appIntVersion: Long?,
    val appLocale: String,
    val accountUuid: String?,
    val iFoodSessionId: String?,
    val iFoodDeviceId: String?,
    val env: String?
)
