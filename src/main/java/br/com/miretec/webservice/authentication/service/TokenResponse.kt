package br.com.miretec.webservice.authentication.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Json representation of a token response.
 */
@JsonClass(generateAdapter = true)
data class TokenResponse(

    @Json(name = "refresh_token")
    val refreshToken: String? = null,

    @Json(name = "access_token")
    val accessToken: String? = null
)
