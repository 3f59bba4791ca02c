/*
 * Response describing an item with a type string and optional lists of replacement and related
 * menu items.
 */
package br.com.miretec.groceries.replacements.data.api.response

import br.com.miretec.webservice.response.menu.MenuItemResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplaceableItemsResponse(
    val type: String,
    val item: MenuItemResponse,
    val replaceList: List<MenuItemResponse>?,
    val relatedItems: List<MenuItemResponse>?
)
