/*
 * Holds an occurrence time as optional display text and an optional raw timestamp string.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentTransactionDetailsDialogOccurredOnItemResponse(
    val formattedTimestamp: String?,
    val timestamp: String?,
)
