/*
 * Describes one item by name, quantity and description; ean and imageUrl default to empty strings,
 * and imageUrl maps to the JSON key "image".
 */
package br.com.miretec.groceries.data.api.shoppingList.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemsResponse(
        val name: String,
        val quantity: Int,
        val ean: String = "",
        val description: String,
        @Json(name = "image") val imageUrl: String = "",
)
