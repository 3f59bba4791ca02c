package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressErrorResponse(
    val code: String,
    val message: String,
    val localizedMessage: String
)
