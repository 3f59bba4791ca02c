package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the token may be null; every other field is required by the generated adapter.
 */
@JsonClass(generateAdapter = true)
data class CreateAccountRequestBody(
    @field:Json(name = "name")
    val name: String,
    @field:Json(name = "email")
    val email: String,
    @field:Json(name = "tenant_id")
    val tenantId: String,
    @field:Json(name = "device_id")
    val deviceId: String,
    @field:Json(name = "language")
    val language: String,
    @field:Json(name = "phone")
    val phone: CreateGoogleAccountPhoneRequestBody,
    @field:Json(name = "identity_provider")
    val identityProvider: String,
    @field:Json(name = "token")
    val token: String? = null,
)
