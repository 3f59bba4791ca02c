package br.com.miretec.usertwofactorauthentication.internal.data.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The access token returned once a pin is validated.
 */
@JsonClass(generateAdapter = true)
data class PinValidationResponseBody(
    @Json(name = "access_token")
    val accessToken: String,
)
