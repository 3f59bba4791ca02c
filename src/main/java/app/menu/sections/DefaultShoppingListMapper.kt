/*
 * Copies a shopping list's count and new flag into a list item; a null list gives no item.
 */
package app.menu.sections

import merchant.items.ListItem
import merchant.items.MerchantShoppingList
import merchant.items.MerchantShoppingListItem

class DefaultShoppingListMapper : ShoppingListMapper {

    override fun mapShoppingList(merchantShoppingList: MerchantShoppingList?): ListItem? {
        return merchantShoppingList?.let {
            MerchantShoppingListItem(count = it.count, isNew = it.isNew)
        }
    }
}
