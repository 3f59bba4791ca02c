package br.com.miretec.usertwofactorauthentication.internal.data.service.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The phone token sent with a pin request, under the key "token".
 */
@JsonClass(generateAdapter = true)
data class PhoneTokenRequestBody(
    @Json(name = "token")
    val token: String,
)
