/*
 * Contract for confirming an order as received, returning Unit on success or an ErrorModel.
 */
package app.handshake.cache

import app.result2.Result2
import errors.ErrorModel

interface HandshakeConfirmer {
    suspend fun confirmOrderReceived(orderUuid: String): Result2<Unit, ErrorModel>
}
