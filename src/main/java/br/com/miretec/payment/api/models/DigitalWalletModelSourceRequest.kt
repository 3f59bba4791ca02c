package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

/**
 * The digital wallet of a payment source; id, name and description are all required.
 */
@JsonClass(generateAdapter = true)
data class DigitalWalletModelSourceRequest(
    val id: String,
    val name: String,
    val description: String
)
