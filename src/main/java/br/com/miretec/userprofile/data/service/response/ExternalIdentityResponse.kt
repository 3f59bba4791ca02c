/*
 * Holds one external identity record read from JSON, with each snake_case key mapped to a
 * property; when their keys are absent, verified becomes false and identityProvider becomes null.
 */
package br.com.miretec.userprofile.data.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import credential.type.NonInstantiable

@JsonClass(generateAdapter = true)
data class ExternalIdentityResponse(
    @Json(name = "provider_id") val providerId: String,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "verified") val verified: Boolean = false,
    @Json(name = "verified_at") val verifiedAt: String?,
    @Json(name = "display_id") val displayId: NonInstantiable,
    @Json(name = "identity_provider") val identityProvider: String? = null
)
