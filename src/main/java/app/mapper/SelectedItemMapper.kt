/*
 * Declares a mapper from a menu item to an optional updated cart item.
 */
package app.mapper

import app.merchant.ItemQuantities
import br.com.miretec.database.model.MenuItemModel
import checkout.items.CartItemUpdater

interface SelectedItemMapper {
    /**
     * A null result means no updated cart item.
     */
    fun mapItem(from: MenuItemModel, observation: String?, quantities: ItemQuantities): CartItemUpdater.UpdatedCartItem?
}
