/*
 * One email contact; only email is required, while verified, verifiedAt and active take defaults
 * when their keys are absent.
 */
package br.com.miretec.userprofile.data.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailContactMethodResponse(
    @Json(name = "verified") val verified: Boolean = false,
    @Json(name = "email") val email: String,
    @Json(name = "verified_at") val verifiedAt: String? = null,
    @Json(name = "active") val active: Boolean = false
)
