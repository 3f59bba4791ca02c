/*
 * Updates a local shopping list with item data from the server response.
 */
package app.groceries.mapper3

import app.groceries.model.ShoppingListModel
import br.com.miretec.webservice.response.groceries.ShoppingListResponse

class ShoppingListQuantityMerger : ShoppingListModelUpdater {
    /**
     * Items with a quantity of 0 or less are dropped, so quantities [2, 0] keep only the first
     * item. Each remaining item is matched to a response item by itemUuid against id. On a match
     * it takes the response EAN and id, with a null id becoming an empty string. Otherwise it
     * keeps its own values. The quantity always stays local.
     */
    override fun updateModel(from: ShoppingListResponse, shoppingListModel: ShoppingListModel): ShoppingListModel {
        return shoppingListModel.copy(
            itemsList = shoppingListModel.itemsList.filter { item -> item.quantity > 0 }
                .map { itemModel ->
                    val responseItem = from.items?.firstOrNull { it.id == itemModel.itemUuid }
                    responseItem?.run {
                        itemModel.copy(quantity = itemModel.quantity, eanCode = responseItem.ean, itemUuid = responseItem.id ?: "")
                    } ?: itemModel.copy(quantity = itemModel.quantity, itemUuid = itemModel.itemUuid, eanCode = itemModel.eanCode)
                })
    }
}
