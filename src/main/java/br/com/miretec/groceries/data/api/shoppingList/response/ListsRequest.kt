/*
 * Moshi payload pairing a required name with an optional, nullable list of Items.
 */
package br.com.miretec.groceries.data.api.shoppingList.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class ListsRequest(
    public val name: String,
    public val items: List<Items>?,
)
