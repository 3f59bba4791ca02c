/*
 * Converts each ChangeAction one to one into a ChangeReason. The when expression has no else
 * branch, so adding a ChangeAction value fails to compile until it gets a branch here.
 */
package app.factory.waiting

import app.order.state.ChangeAction
import app.order.state.ChangeReason

class CancelReasonToAlertMapperImpl : CancelReasonToAlertMapper {

    override fun mapReason(reason: ChangeAction): ChangeReason = when (reason) {
        ChangeAction.ADD_VOUCHER -> ChangeReason.MISSING_VOUCHER
        ChangeAction.CHANGE_ADDRESS -> ChangeReason.CHANGE_ADDRESS
        ChangeAction.CHANGE_PAYMENT_METHOD -> ChangeReason.CHANGE_PAYMENT_METHOD
        ChangeAction.CHANGE_ITEM -> ChangeReason.CHANGE_ITEM
        ChangeAction.CHANGE_ORDER_SCHEDULE -> ChangeReason.CHANGE_ORDER_SCHEDULE
        ChangeAction.CUSTOMER_NOT_FOUND -> ChangeReason.CUSTOMER_NOT_FOUND
        // OTHER, the fallback of CancelReasonMapperImpl, becomes RECOMMENDATION.
        ChangeAction.OTHER -> ChangeReason.RECOMMENDATION

    }
}
