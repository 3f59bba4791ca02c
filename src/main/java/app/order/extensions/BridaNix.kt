/*
 * Filters the offline cart's bridaNix items against this cart; a null cart gives an empty list.
 */
package app.order.extensions

import app.cart.Cart
import app.cart.ItemsModel

fun Cart?.bridaNixItems(): List<ItemsModel.ItemModel> {
    return this?.offlineCart?.items?.bridaNix?.filterAvailableItems(this) ?: emptyList()
}
