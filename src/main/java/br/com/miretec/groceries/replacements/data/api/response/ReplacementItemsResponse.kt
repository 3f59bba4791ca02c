/*
 * Holds a replacement list response with a required id, an optional item list and required
 * metadata.
 */
package br.com.miretec.groceries.replacements.data.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplacementItemsResponse(
    val replacementListId: String,
    val replaceableItems: List<ReplaceableItemsResponse>?,
    val metadata: ReplacementItemsMetadata
)
