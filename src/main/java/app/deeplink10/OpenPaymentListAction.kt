/*
 * Card action with an optional id, typed by the PaymentList page path.
 */
package app.deeplink10

import app.action.CardAction
import app.deeplink.AppPage

data class OpenPaymentListAction(val id: String?) : CardAction {
    override val actionType: String = AppPage.PaymentList.path
}
