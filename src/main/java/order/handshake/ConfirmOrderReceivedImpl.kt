/*
 * Forwards receipt confirmation to the order repository, passing a possibly null identifier and
 * returning its result unchanged.
 */
package order.handshake

import app.result2.Result2
import errors.ErrorModel
import repository.OrderRepository

class ConfirmOrderReceivedImpl(
    private val handshakeRepository: OrderRepository,
) : ConfirmOrderReceived {
    override suspend fun invoke(orderUuid: String?): Result2<Unit, ErrorModel> {
        return handshakeRepository.confirmOrderReceived(orderUuid)
    }
}
