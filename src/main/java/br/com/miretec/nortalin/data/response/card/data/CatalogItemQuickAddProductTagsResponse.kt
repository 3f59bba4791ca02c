/*
 * Groups a list of tag strings under a non-null group name.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogItemQuickAddProductTagsResponse(
    val group: String,
    val tags: List<String>
)
