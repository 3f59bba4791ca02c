package br.com.miretec.reorder.data.model.response

import com.squareup.moshi.JsonClass

/**
 * The bag of a reorder: the items of the earlier order, as the server sends them.
 */
@JsonClass(generateAdapter = true)
data class ReOrderBagResponse(
    val items: List<ReOrderItemResponse>
)
