/*
 * Card action carrying a merchant id and a nullable context title, typed by the MerchantMenuSearch
 * path.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenMerchantMenuSearchAction(
    val merchantId: String,
    val contextTitle: String?
) : CardAction {
    override val actionType: String
        get() = AppPage.MerchantMenuSearch.path
}
