package br.com.miretec.usertwofactorauthentication.internal.data.service.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The email token sent with a pin request, under the key "token".
 */
@JsonClass(generateAdapter = true)
data class EmailTokenRequestBody(
    @Json(name = "token")
    val token: String,
)
