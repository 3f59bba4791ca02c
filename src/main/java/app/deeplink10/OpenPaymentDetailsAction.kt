package app.deeplink10

import app.action.CardAction
import app.deeplink.AppPage

data class OpenPaymentDetailsAction(
    val orderId: String,
    val title: String?,
    val subtitle: String?,
    val brandId: String?,
    val paymentChannel: String?,
    val merchantName: String,
    val formattedValue: String,
    val paymentWay: String?,
    val paymentWayDescription: String?
) : CardAction {
    override val actionType: String
        get() = AppPage.PaymentDetails.path
}
