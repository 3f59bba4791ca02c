package br.com.miretec.enterprise.office.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfficeActivationResponse(
    val statusCode: String
)
