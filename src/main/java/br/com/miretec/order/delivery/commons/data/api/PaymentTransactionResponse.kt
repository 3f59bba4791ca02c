/*
 * Holds one payment transaction, with its value as a Long and its list of refunds, for Moshi to
 * generate an adapter.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentTransactionResponse(
    val id: String,
    val type: String,
    val status: String,
    val createdAt: String,
    val value: Long,
    val refunds: List<TransactionRefundResponse>,
)
