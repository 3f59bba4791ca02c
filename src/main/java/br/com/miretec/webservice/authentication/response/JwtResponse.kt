/*
 * Gson model of the token payload returned by the migration call; its snake_case keys map to
 * camelCase properties.
 */
package br.com.miretec.webservice.authentication.response

import com.google.gson.annotations.SerializedName

/**
 * Only accessToken, refreshToken and accountId are read by the migration flow; externalId and code
 * are not read there.
 */
internal data class JwtResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("account_id") val accountId: String,
    @SerializedName("external_id") val externalId: String,
    val code: Int? = null
)
