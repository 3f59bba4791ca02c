/*
 * Pairs a required list name with an optional list of items.
 */
package br.com.miretec.groceries.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ShoppingListRequest(
    val name: String,
    val items: List<ItemsRequest>?
)
