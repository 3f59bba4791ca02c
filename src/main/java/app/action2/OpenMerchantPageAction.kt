/*
 * Card action carrying a page id, merchant id, cover flag and nullable title and notes, typed by
 * MerchantPage.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenMerchantPageAction(
    val id: String,
    val hasCover: Boolean,
    val merchantId: String,
    val title: String?,
    val deliveryNotes: String?
) : CardAction {
    override val actionType: String
        get() = AppPage.MerchantPage.path
}
