/*
 * Holds one transaction list item decoded from JSON. The fields id, title, contentDescription,
 * amount and occurredOn are required; the other fields may be absent or null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionListCardItemDataResponse(
    val id: String,
    val title: String,
    val subtitle: String?,
    val subtitleDescription: String?,
    val tagText: String?,
    val transactionType: String?,
    val action: String?,
    val contentDescription: String,
    val amount: TransactionListAmountResponse,
    val occurredOn: TransactionListDateResponse,
    val expirationDate: TransactionListDateResponse?
)
