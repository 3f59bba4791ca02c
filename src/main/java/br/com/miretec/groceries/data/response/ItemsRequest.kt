/*
 * Holds one item's name, quantity, EAN, description and image URL; the URL uses the JSON key
 * "image".
 */
package br.com.miretec.groceries.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ItemsRequest(
    val name: String? = "",
    val quantity: Int,
    val ean: String? = "",
    val description: String? = "",
    @Json(name = "image") val imageUrl: String? = ""
)
