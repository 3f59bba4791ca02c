/*
 * Holds an error's expected action; the action key may be absent and then defaults to null.
 */
package br.com.miretec.webservice.response.result.http

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpectedActionResponse(
    @Json(name = "action") val action: String? = null
)
