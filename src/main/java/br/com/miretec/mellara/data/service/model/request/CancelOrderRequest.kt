/*
 * Holds the cancellation of one order. The JSON keys are snake_case, and the code and reason
 * default to empty strings.
 */
package br.com.miretec.mellara.data.service.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelOrderRequest(
    @Json(name = "order_id")
    val orderUuid: String,
    @Json(name = "cancel_code")
    val cancelCode: String = "",
    @Json(name = "cancel_reason")
    val cancelReason: String = ""
)
