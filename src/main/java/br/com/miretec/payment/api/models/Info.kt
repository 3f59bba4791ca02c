package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

/**
 * Card details and network of a wallet payment; both required.
 */
@JsonClass(generateAdapter = true)
data class Info(
    val cardDetails: String,
    val cardNetwork: String
)
