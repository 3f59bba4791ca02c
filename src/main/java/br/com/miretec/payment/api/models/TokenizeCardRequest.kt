package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

/**
 * Asks the payment API to tokenize a card: the acquirers to tokenize with, the buyer and the
 * card data.
 */
@JsonClass(generateAdapter = true)
data class TokenizeCardRequest(
    val acquirers: String,
    val buyer: BuyerRequest,
    val card: String
)
