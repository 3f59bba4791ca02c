/*
 * Pairs a quantity with an EAN string, read and written by ItemsJsonAdapter.
 */
package br.com.miretec.groceries.data.api.shoppingList.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Items(
    val quantity: Int,
    val ean: String,
)
