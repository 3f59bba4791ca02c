/*
 * Holds what is sent to create an account: tenant and device IDs, language, a token, a nested
 * phone body and a nullable public-key body, under snake_case JSON keys, none of which has a
 * default.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAccountGoogleRequestBody(
    @Json(name = "tenant_id")
    val tenantId: String,
    @Json(name = "device_id")
    val deviceId: String,
    @Json(name = "language")
    val language: String,
    @Json(name = "phone")
    val phone: CreateGoogleAccountPhoneRequestBody,
    @Json(name = "token")
    val token: String,
    @Json(name = "public_key")
    val publicKey: AuthenticateGooglePublicKeyRequestBody?
)
