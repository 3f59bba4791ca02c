/*
 * Contract for turning a catalog item plus a chosen quantity into a cart item.
 */
package app.catalog.mapping

import app.cart.ItemsModel.ItemModel
import app.catalog3.CatalogItemDetailsModel

interface CartLineMapper {
    fun toProductWithQuantity(from: CatalogItemDetailsModel, quantity: Int): ItemModel
}
