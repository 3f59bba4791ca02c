/*
 * Moshi payload that wraps a nullable list of ListsRequest objects.
 */
package br.com.miretec.groceries.data.api.shoppingList.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class SyncShoppingListsRequest(
    public val lists: List<ListsRequest>?,
)
