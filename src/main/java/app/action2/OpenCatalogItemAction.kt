/*
 * Card action naming a catalog item and its merchant, typed by the CatalogItem page path.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenCatalogItemAction(
    val itemId: String,
    val merchantUuid: String,
    val contextTitle: String?
) : CardAction {
    override val actionType: String
        get() = AppPage.CatalogItem.path
}
