package br.com.miretec.handshake.data.api

import br.com.miretec.handshake.data.model.HandshakeConfirmOrderRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Order handshake endpoint; a suspend call that returns nothing, so it throws on failure instead
 * of returning a result.
 */
interface HandshakeApi {

    /**
     * Confirm order received
     *
     * @param body request body to be used when calling confirm order received
     */
    @POST("v1/customers/me/orders:handshake")
    suspend fun confirmOrderReceived(@Body body: HandshakeConfirmOrderRequest)
}
