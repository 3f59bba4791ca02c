/*
 * Holds one payment-transaction detail card item as read from JSON. Its adapter requires id,
 * imageUrl, paymentTypeDescription, amount and occurredOn, and lets every other field be null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with an adapter that maps each constructor parameter to
 * a JSON name of the same spelling.
 */
@JsonClass(generateAdapter = true)
data class PaymentTransactionDetailsCardDataItemResponse(
    val id: String,
    val action: String?,
    val imageUrl: String,
    val title: String?,
    val description: String?,
    val tagText: String?,
    val paymentType: String?,
    val paymentTypeSubtitle: String?,
    val paymentTypeDescription: List<PaymentTransactionDetailsDialogDescriptionItemResponse>,
    val paymentTypeImageUrl: String?,
    val contentDescription: String?,
    val amount: PaymentTransactionDetailsDialogAmountItemResponse,
    val occurredOn: PaymentTransactionDetailsDialogOccurredOnItemResponse,
    val refundAmount: PaymentTransactionDetailsDialogAmountItemResponse?
)
