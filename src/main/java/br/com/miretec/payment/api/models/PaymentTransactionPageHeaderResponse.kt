package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

/**
 * Header of a payment transaction page: its title.
 */
@JsonClass(generateAdapter = true)
data class PaymentTransactionPageHeaderResponse(
    val title: String
)
