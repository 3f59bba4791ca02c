/*
 * Maps a cancellation's numeric cancelCode to a ChangeAction through a fixed table.
 */
package app.factory.waiting

import app.order.state.ChangeAction
import br.com.miretec.order.delivery.commons.domain.model.CancelledEvent

class CancelReasonMapperImpl : CancelReasonMapper {

    /**
     * Only six codes have a mapping; any other code, for example 403, falls to OTHER.
     */
    private fun toCancelReason(event: CancelledEvent): ChangeAction = when (event.cancelCode) {
        401 -> ChangeAction.CHANGE_ADDRESS
        402 -> ChangeAction.CHANGE_ITEM
        404 -> ChangeAction.ADD_VOUCHER
        405 -> ChangeAction.CHANGE_PAYMENT_METHOD
        415 -> ChangeAction.CHANGE_ORDER_SCHEDULE
        610 -> ChangeAction.CUSTOMER_NOT_FOUND
        else -> ChangeAction.OTHER
    }

    /**
     * The public entry point only forwards to the private table.
     */
    override fun mapCancelReason(event: CancelledEvent): ChangeAction = toCancelReason(event)

}
