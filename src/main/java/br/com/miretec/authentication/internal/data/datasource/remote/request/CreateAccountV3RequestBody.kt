/*
 * Describes a V3 account-creation body that nests a required primary token plus an optional
 * secondary token and public key, both defaulting to null so callers may leave them out.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAccountV3RequestBody(
    @field:Json(name = "name")
    val name: String,
    @field:Json(name = "tenant_id")
    val tenantId: String,
    @field:Json(name = "device_id")
    val deviceId: String,
    @field:Json(name = "language")
    val language: String,
    @field:Json(name = "primary_token")
    val primaryToken: CreateAccountTokenRequestBody,
    @field:Json(name = "secondary_token")
    val secondaryToken: CreateAccountTokenRequestBody? = null,
    @field:Json(name = "public_key")
    val publicKey: AuthenticatePublicKeyRequestBody? = null,
)
