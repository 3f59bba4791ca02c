/*
 * Card action whose six labels and identifiers are all non-null strings, unlike
 * OpenPaymentDetails; its action type is the PaymentTransactionDetails page path.
 */
package app.deeplink10

import app.action.CardAction
import app.deeplink.AppPage

data class OpenPaymentTransactionDetails(
    val title: String,
    val subtitle: String,
    val pageId: String,
    val paymentId: String,
    val invoiceId: String,
    val payableId: String
) : CardAction {
    override val actionType: String = AppPage.PaymentTransactionDetails.path
}
