/*
 * Holds a handshake reply whose code is required and whose sourceOfCode may be null;
 * toOrderHandshake converts it to the domain OrderHandshake.
 */
package br.com.miretec.order.delivery.commons.data.api

import br.com.miretec.order.delivery.commons.domain.model.HandshakeSourceOfCode
import br.com.miretec.order.delivery.commons.domain.model.OrderHandshake
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HandshakeResponse(
    @Json(name = "code") val code: String,
    @Json(name = "sourceOfCode") val source: String?
) {

    fun toOrderHandshake(): OrderHandshake {
        // The nullable source is passed to HandshakeSourceOfCode.parse unchanged.
        return OrderHandshake(code, HandshakeSourceOfCode.parse(source))
    }
}
