package br.com.miretec.payment.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfficeValidationKey(
    @Json(name = "validation_key") val validationKey: String
)
