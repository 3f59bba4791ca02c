/*
 * Holds a shopping list's menu items and unavailable items; either list may be null.
 */
package br.com.miretec.webservice.response.groceries

import br.com.miretec.webservice.response.menu.MenuItemResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingListResponse(
    val items: List<MenuItemResponse>?,
    val unavailableItems: List<UnavailableShoppingListItemsResponse>?
)
