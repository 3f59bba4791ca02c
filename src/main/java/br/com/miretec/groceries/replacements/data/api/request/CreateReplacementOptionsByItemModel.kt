/*
 * An item id with a quantity, used both for the replaced item and for each candidate.
 */
package br.com.miretec.groceries.replacements.data.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class CreateReplacementOptionsByItemModel(
    val id: String,
    val quantity: Int
)
