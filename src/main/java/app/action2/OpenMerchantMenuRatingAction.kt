/*
 * Card action carrying only an id, typed by the MerchantMenuRating page path.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenMerchantMenuRatingAction(
    val id: String
) : CardAction {
    override val actionType: String
        get() = AppPage.MerchantMenuRating.path
}
