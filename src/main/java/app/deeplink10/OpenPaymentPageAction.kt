/*
 * Card action for a page id and optional wallet id; as a plain class, it compares by identity.
 */
package app.deeplink10

import app.action.CardAction
import app.deeplink.AppPage

class OpenPaymentPageAction(
    val pageId: String,
    val walletId: String?
) : CardAction {
    override val actionType: String = AppPage.PaymentPage.path
}
