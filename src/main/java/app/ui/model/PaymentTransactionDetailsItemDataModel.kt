/*
 * Base data for a payment transaction details item; amount and occurredOn are required, while
 * refundAmount and most texts may be null.
 */
package app.ui.model

import app.payment2.ImageUrl

/**
 * Open class with open properties so a subclass can override every field.
 */
open class PaymentTransactionDetailsItemDataModel(
    open val id: String,
    open val imageUrl: ImageUrl,
    open val title: String?,
    open val subtitleDescription: String?,
    open val tagText: String?,
    open val paymentType: String?,
    open val paymentTypeSubtitle: String?,
    open val paymentTypeDescription: List<PaymentTransactionDetailsDescriptionItemDataModel>,
    open val paymentTypeImageUrl: ImageUrl,
    open val amount: PaymentTransactionDetailsAmountItemDataModel,
    open val occurredOn: PaymentTransactionDetailsOccurredOnItemDataModel,
    open val refundAmount: PaymentTransactionDetailsAmountItemDataModel?
)
