/*
 * Contract for turning waiting data and handshake state into an optional order-status model.
 */
package app.delivery.status

import app.order.state.WaitingData
import app.order.waiting.WaitingOrderStatusUiModel

interface WaitingStateMapper {

    fun map(waitingData: WaitingData, hasHandshakeAlreadyBeenConfirmed: Boolean): WaitingOrderStatusUiModel?

}
