/*
 * Contract turning an optional shopping list into an optional list item.
 */
package app.menu.sections

import merchant.items.ListItem
import merchant.items.MerchantShoppingList

interface ShoppingListMapper {
    fun mapShoppingList(merchantShoppingList: MerchantShoppingList?): ListItem?
}
