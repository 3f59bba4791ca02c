/*
 * Card action that bundles nine nullable payment fields and reports the PaymentDetails page path
 * as its action type.
 */
package app.deeplink10

import app.action.CardAction
import app.deeplink.AppPage

data class OpenPaymentDetails(
    val orderId: String?,
    val title: String?,
    val subtitle: String?,
    val brandId: String?,
    val paymentChannel: String?,
    val merchantName: String?,
    val formattedValue: String?,
    val paymentWay: String?,
    val paymentWayDescription: String?
) : CardAction {
    override val actionType: String = AppPage.PaymentDetails.path
}
