package app.ui.model

import app.action.CardAction

/**
 * One payment detail that can be copied; the action is null when the response's action could not
 * be mapped.
 */
data class PaymentTransactionDetailsCopyClipboardCardItemDataModel(
    val id: String,
    val action: CardAction?,
    val title: String,
    val description: String
)
