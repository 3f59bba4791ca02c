/*
 * Moshi-mapped token payload with three required strings, an external id that is null when
 * missing, and a code that defaults to null.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JwtResponse(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "account_id") val accountId: String,
    @Json(name = "external_id") val externalId: String?,
    @Json(name = "code") val code: Int? = null
)
