/*
 * Pairs an order id with a confirmed flag that defaults to false.
 */
package br.com.miretec.handshake.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HandshakeCacheData(
    val orderId: String,
    val alreadyConfirmed: Boolean = false
)
