/*
 * Extends the payment transaction details item with a CardAction and implements CardData.
 */
package app.ui.model

import app.action.CardAction
import app.card.core.CardData
import app.payment2.ImageUrl

/**
 * Each overridden property is also handed to the base constructor, so base and subclass hold the
 * same values; the data class's equals, hashCode and copy use all thirteen constructor properties,
 * action included.
 */
data class PaymentTransactionDetailsItemDataModelActionUI(
    val action: CardAction,
    override val id: String,
    override val imageUrl: ImageUrl,
    override val title: String?,
    override val subtitleDescription: String?,
    override val tagText: String?,
    override val paymentType: String?,
    override val paymentTypeSubtitle: String?,
    override val paymentTypeDescription: List<PaymentTransactionDetailsDescriptionItemDataModel>,
    override val paymentTypeImageUrl: ImageUrl,
    override val amount: PaymentTransactionDetailsAmountItemDataModel,
    override val occurredOn: PaymentTransactionDetailsOccurredOnItemDataModel,
    override val refundAmount: PaymentTransactionDetailsAmountItemDataModel?
) : PaymentTransactionDetailsItemDataModel(
    id,
    imageUrl,
    title,
    subtitleDescription,
    tagText,
    paymentType,
    paymentTypeSubtitle,
    paymentTypeDescription,
    paymentTypeImageUrl,
    amount,
    occurredOn,
    refundAmount
), CardData
