/*
 * Declares a lookup that turns a quick-add item, merchant and quantity into an item model plus
 * optional scale prices.
 */
package checkout.items2

import app.cards.model.CatalogItemQuickAddItemMetadataModel
import app.cart.ItemsModel
import app.cart.OfflineItemsModel

interface ItemsWarningProvider {

    fun loadWarning(uiModel: CatalogItemQuickAddItemMetadataModel, merchantUuid: String, quantity: Int):
        Pair<ItemsModel.ItemModel, OfflineItemsModel.ScalePricesModel?>
}
