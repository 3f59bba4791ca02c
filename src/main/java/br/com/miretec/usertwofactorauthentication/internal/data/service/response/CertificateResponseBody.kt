package br.com.miretec.usertwofactorauthentication.internal.data.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The device certificate, Base64 encoded, under the key "certificate".
 */
@JsonClass(generateAdapter = true)
data class CertificateResponseBody(
    @Json(name = "certificate")
    val certificate64: String,
)
