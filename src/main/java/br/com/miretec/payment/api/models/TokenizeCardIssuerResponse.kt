package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

/**
 * The issuer of a tokenized card: its code and name.
 */
@JsonClass(generateAdapter = true)
data class TokenizeCardIssuerResponse(
    val code: String,
    val name: String
)
