/*
 * Singleton card action with no data, typed by the RegisterNewPayment page path.
 */
package app.deeplink10

import app.action.CardAction
import app.deeplink.AppPage

object RegisterNewPaymentAction : CardAction {
    override val actionType: String = AppPage.RegisterNewPayment.path
}
