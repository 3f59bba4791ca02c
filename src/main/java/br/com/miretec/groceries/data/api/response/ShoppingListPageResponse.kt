/*
 * Holds a page's id, base image URL and an untyped list of sections.
 */
package br.com.miretec.groceries.data.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingListPageResponse(
    val id: String,
    val baseImageUrl: String,
    val sections: List<Any>
)
