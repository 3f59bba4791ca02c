/*
 * Request body for the v2 per-item create call: a replacement list id plus each item with its
 * candidates.
 */
package br.com.miretec.groceries.replacements.data.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class CreateReplacementOptionsByItemOptionRequest(
    val replacementListId: String,
    val replaceableItems: List<CreateReplacementOptionsByItemOption>
)
