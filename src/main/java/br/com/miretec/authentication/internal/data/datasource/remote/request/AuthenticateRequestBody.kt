/*
 * Authentication request payload with an email, device and tenant ids, an optional token and an
 * optional nested public key body, each mapped by Moshi to a snake_case JSON key.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticateRequestBody(
    @field:Json(name = "token")
    val token: String? = null,
    @field:Json(name = "email")
    val email: String,
    @field:Json(name = "device_id")
    val deviceId: String,
    @field:Json(name = "tenant_id")
    val tenantId: String,
    @field:Json(name = "public_key")
    val publicKey: AuthenticatePublicKeyRequestBody?
)
