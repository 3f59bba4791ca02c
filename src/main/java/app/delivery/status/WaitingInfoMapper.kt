/*
 * Contract for turning waiting data, plus the handshake and delayed-express flags, into the
 * final-state card model.
 */
package app.delivery.status

import app.order.state.WaitingData
import app.order.waiting.WaitingFinalStateUIModel

interface WaitingInfoMapper {

    fun map(
            waitingData: WaitingData,
            hasHandshakeAlreadyBeenConfirmed: Boolean,
            isExpressWithDelayed: Boolean
    ) : WaitingFinalStateUIModel
}
