/*
 * Carries two change lists, item replacements and item patches, in one body.
 */
package br.com.miretec.mellara.data.service.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BagChangesRequest(
    val replaceItems: List<ReplaceItemRequest>,
    val patchItems: List<PatchItemRequest>
)
