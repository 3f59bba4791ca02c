package app.payment.copyclipboard

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData

/**
 * Items for transaction details copy to clipboard.
 */
data class PaymentTransactionCopyClipboardItem(
    val id: String,
    val action: CardAction?,
    val title: String,
    val description: String,
    val cardClickAnalytics: CardContentClickAction
) : CardData
