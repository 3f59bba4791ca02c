/*
 * Holds one amount item read from JSON; only formattedValue must be present and non-null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentTransactionDetailsDialogAmountItemResponse(
    val currency: String?,
    val value: String?,
    val formattedValue: String,
)
