package br.com.miretec.onetimepassword.data.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpAccessTokenResponse(
    @Json(name = "access_token") val accessToken: String
)
