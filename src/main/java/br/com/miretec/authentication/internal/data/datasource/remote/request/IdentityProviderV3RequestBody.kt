/*
 * Carries a cloud id, platform and email, each nullable, plus a required default_provider flag and
 * a tenant id, mapped to snake_case JSON keys.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityProviderV3RequestBody(
    @field:Json(name = "cloud_id")
    val cloudId: String?,
    @field:Json(name = "platform")
    val platform: String?,
    @field:Json(name = "email")
    val email: String?,
    @field:Json(name = "default_provider")
    val defaultProvider: Boolean,
    @field:Json(name = "tenant_id")
    val tenantId: String
)
