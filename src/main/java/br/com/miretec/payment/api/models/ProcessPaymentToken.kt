package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

/**
 * Token of a payment source, sent as its payload.
 */
@JsonClass(generateAdapter = true)
data class ProcessPaymentToken(
    val payload: String
)
