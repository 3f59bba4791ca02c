/*
 * Holds details of one unavailable shopping list item; every field may be null.
 */
package br.com.miretec.webservice.response.groceries

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnavailableShoppingListItemsResponse(
    val ean: String?,
    val description: String?,
    val details: String?,
    val logoUrl: String?
)
