package br.com.miretec.userprofile.data.service.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPhoneExternalIdentityRequestBody(
    @Json(name = "token") val token: String
)
