package br.com.miretec.handshake.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the handshake call that confirms the order was received; sent as order_id.
 */
@JsonClass(generateAdapter = true)
data class HandshakeConfirmOrderRequest(
    @Json(name = "order_id")
    val orderUuid: String
)
