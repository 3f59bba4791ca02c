/*
 * Carries the five strings sent as the JSON body of authenticateContinueAs.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields are non-null, so decoding fails on any missing or null key.
 */
@JsonClass(generateAdapter = true)
data class AuthenticateContinueAsRequestBody(
    @Json(name = "account_id") val accountId: String,
    @Json(name = "cloud_id") val cloudId: String,
    @Json(name = "platform") val platform: String,
    @Json(name = "signature") val signature: String,
    @Json(name = "content") val content: String
)
