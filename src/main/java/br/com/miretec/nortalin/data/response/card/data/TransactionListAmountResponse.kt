package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with the generated TransactionListAmountResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class TransactionListAmountResponse(
    val currency: String,
    val value: String,
    val formattedValue: String
)
