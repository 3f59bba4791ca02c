/*
 * Describes the event payload sent to the send-events endpoint, mapping Kotlin property names to
 * the snake_case JSON keys through Moshi annotations.
 */
package br.com.miretec.acquisition.data.datasource.service.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only custom, appsflyerId, customerId and subjectId are optional and default to null, so every
 * other field must be supplied; the aie value is carried as a String.
 */
@JsonClass(generateAdapter = true)
internal data class ServerToServerRequest(
    val os: String,
    val action: String,
    val custom: Map<String, Any>? = null,
    @Json(name = "appsflyer_id")
    val appsflyerId: String? = null,
    @Json(name = "customer_user_id")
    val customerId: String? = null,
    @Json(name = "subject_id")
    val subjectId: String? = null,
    @Json(name = "aie")
    val isAdvertisingIdAuthorized: String,
    @Json(name = "bundle_identifier")
    val bundleIdentifier: String,
    @Json(name = "app_version_name")
    val appVersionName: String,
    @Json(name = "advertising_id")
    val advertisingId: String,
)
