/*
 * Declares the conversion of a shopping list response plus the local list into a checkout for a
 * given merchant.
 */
package app.groceries.mapper3

import app.groceries.model.ShoppingListCheckout
import app.groceries.model.ShoppingListModel
import br.com.miretec.webservice.response.groceries.ShoppingListResponse

interface ShoppingListResponseConverter {
    fun convert(from: ShoppingListResponse, shoppingListModel: ShoppingListModel, merchantUuid: String): ShoppingListCheckout
}
