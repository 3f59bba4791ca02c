/*
 * Carries the five strings of a public-key authentication body, with @Json mapping each property
 * to its snake_case key.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticateGooglePublicKeyRequestBody(
    @Json(name = "cloud_id") val cloudId: String,
    @Json(name = "platform") val platform: String,
    @Json(name = "public_key") val publicKey: String,
    @Json(name = "algorithm") val algorithm: String,
    @Json(name = "device_id") val deviceId: String
)
