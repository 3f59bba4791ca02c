/*
 * Carries the content of one transaction details card: display texts, images, the payment type
 * with its description lines, the amount, the occurrence time, click analytics and an optional
 * refund amount.
 */
package payment.transaction.details

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData
import app.payment2.ImageUrl

data class PaymentTransactionDetailsItem(
    val id: String,
    val action: CardAction?,
    val imageUrl: ImageUrl,
    val title: String?,
    val subtitleDescription: String?,
    val tagText: String?,
    val paymentType: String?,
    val paymentTypeSubtitle: String?,
    val paymentTypeDescription: List<PaymentTransactionDetailsDescription>,
    val paymentTypeImageUrl: ImageUrl,
    val amount: PaymentTransactionDetailsAmount,
    val occurredOn: PaymentTransactionDetailsOccurredOn,
    val cardClickAnalytics: CardContentClickAction,
    val refundAmount: PaymentTransactionDetailsAmount?
): CardData
