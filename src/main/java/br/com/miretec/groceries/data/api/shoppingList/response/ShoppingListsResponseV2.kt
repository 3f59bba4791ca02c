/*
 * Moshi-read data class with required shoppingListId and name and a nullable ItemsResponse list.
 */
package br.com.miretec.groceries.data.api.shoppingList.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ShoppingListsResponseV2(
    public val shoppingListId: String,
    public val name: String,
    public val items: List<ItemsResponse>?,
)
