/*
 * Card action with a required type and optional wallet id, typed by the PaymentMethod path.
 */
package app.deeplink10

import app.action.CardAction
import app.deeplink.AppPage

data class OpenPaymentMethodAction(
    val type: String,
    val walletId: String?
) : CardAction {
    override val actionType: String = AppPage.PaymentMethod.path
}
