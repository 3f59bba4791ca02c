/*
 * Holds three optional lists of item changes (delete, patch and replace) read from JSON, each null
 * when its key is absent.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemsChangeResponse(
    val deleteItems: List<DeleteItemResponse>? = null,
    val patchItems: List<PatchItemResponse>? = null,
    val replaceItems: List<ReplaceItemResponse>? = null
)
