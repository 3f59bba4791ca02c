/*
 * Holds one description item whose text and imageUrl must both be non-null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentTransactionDetailsDialogDescriptionItemResponse(
    val text: String,
    val imageUrl: String,
)
