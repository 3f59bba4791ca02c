/*
 * Holds the public key, its algorithm, platform and cloud id for an authentication request, mapped
 * by Moshi to snake_case JSON keys; deviceId defaults to null when not given.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticatePublicKeyRequestBody(
    @field:Json(name = "cloud_id")
    val cloudId: String,
    @field:Json(name = "platform")
    val platform: String,
    @field:Json(name = "public_key")
    val publicKey: String,
    @field:Json(name = "algorithm")
    val algorithm: String,
    @field:Json(name = "device_id")
    val deviceId: String? = null
)
