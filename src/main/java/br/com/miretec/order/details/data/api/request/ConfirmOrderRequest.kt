/*
 * Request body that holds the order UUID under the JSON key order_id.
 */
package br.com.miretec.order.details.data.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmOrderRequest(@field:Json(name = "order_id")val orderUuid: String)
