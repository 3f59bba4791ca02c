/*
 * Holds a handshake code together with the source it came from.
 */
package br.com.miretec.order.delivery.commons.domain.model

data class OrderHandshake (
    val code: String,
    val source: HandshakeSourceOfCode
)
