/*
 * Card action carrying a merchant id plus four nullable context strings, typed by the AppPage
 * Merchant path.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenMerchantMenuAction(
    val merchantId: String,
    val title: String?,
    val deliveryContext: String?,
    val actionOrigin: String?,
    val contextTitle: String?
) : CardAction {
    override val actionType: String
        get() = AppPage.Merchant.path
}
