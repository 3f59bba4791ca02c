package br.com.miretec.waiting.share.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks the server for a link that shares the order's tracking page.
 */
@JsonClass(generateAdapter = true)
data class CaltaNorLinkRequest(
    @Json(name = "order_id") val orderId: String
)
