/*
 * Describes an error body from an HTTP response with snake_case JSON keys. Every field is nullable
 * and defaults to null, so any subset of keys may be absent.
 */
package br.com.miretec.webservice.response.result.http

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorBodyResponse(
    @Json(name = "code") val code: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "localized_message") val localizedMessage: String? = null,
    @Json(name = "expected_action") val expectedAction: ExpectedActionResponse? = null,
    @Json(name = "details") val details: List<String?>? = null,
    @Json(name = "key") val key: String? = null
)
