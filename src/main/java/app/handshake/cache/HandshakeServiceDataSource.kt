/*
 * Confirms an order as received by wrapping its uuid in a HandshakeConfirmOrderRequest and sending
 * it through HandshakeApi. apiCall turns the call into a Result2 of Unit or ErrorModel.
 */
package app.handshake.cache

import br.com.miretec.handshake.data.api.HandshakeApi
import br.com.miretec.handshake.data.model.HandshakeConfirmOrderRequest
import app.result2.Result2
import errors.ErrorModel
import webservice.toolkit.apiCall

internal class HandshakeServiceDataSource(private val handshakeApi: HandshakeApi) : HandshakeConfirmer {
    override suspend fun confirmOrderReceived(orderUuid: String): Result2<Unit, ErrorModel> = apiCall<Unit> {
        val request = HandshakeConfirmOrderRequest(orderUuid = orderUuid)
        handshakeApi.confirmOrderReceived(request)
    }
}
