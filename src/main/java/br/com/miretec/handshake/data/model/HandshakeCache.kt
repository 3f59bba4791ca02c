package br.com.miretec.handshake.data.model

/**
 * The handshake orders kept on the device, stored under the "cache" key (see
 * HandshakeCacheJsonAdapter).
 */
data class HandshakeCache(
    val orders: List<HandshakeCacheData>
)
