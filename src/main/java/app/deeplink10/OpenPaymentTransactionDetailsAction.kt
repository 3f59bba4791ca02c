package app.deeplink10

import app.action.CardAction
import app.deeplink.AppPage

data class OpenPaymentTransactionDetailsAction(
    val title: String,
    val subtitle: String,
    val paymentId: String,
    val pageId: String,
    val payableId: String,
    val invoiceId: String
) : CardAction {
    override val actionType: String
        get() = AppPage.PaymentTransactionDetails.path
}
