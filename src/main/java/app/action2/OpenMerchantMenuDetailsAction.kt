/*
 * Card action carrying an id and optional cuisine, typed by the MerchantMenuDetails path.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenMerchantMenuDetailsAction(
    val id: String,
    val cuisine: String?
) : CardAction {
    override val actionType: String
        get() = AppPage.MerchantMenuDetails.path
}
