package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

/**
 * The balance of a wallet account: its currency and amount.
 */
@JsonClass(generateAdapter = true)
data class BalanceResponse(
    val currency: String,
    val value: Double
)
