/*
 * Wraps an optional map of per-merchant order data, keyed by string.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserOrdersResponse(
    val merchants: Map<String, UserOrderItemResponse>?
)
