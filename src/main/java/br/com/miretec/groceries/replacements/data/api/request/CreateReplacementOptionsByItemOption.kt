/*
 * Pairs one item with its list of candidate replacements; both use the same id-and-quantity model.
 */
package br.com.miretec.groceries.replacements.data.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class CreateReplacementOptionsByItemOption(
    val item: CreateReplacementOptionsByItemModel,
    val replaceList: List<CreateReplacementOptionsByItemModel>
)
