/*
 * Contract for building a merchant's shopping-list card from a list quantity.
 */
package items

import app.cards.model.ShoppingListCardModel

interface ItemBuilder {
    fun createMerchantItem(listQuantity: Int, merchantId: String): ShoppingListCardModel
}
