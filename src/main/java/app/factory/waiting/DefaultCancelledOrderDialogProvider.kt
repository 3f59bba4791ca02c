/*
 * Chooses which cancelled-order dialog event to build from the reason a cancelled order could be
 * changed. Each ChangeAction value is routed to one injected mapper, which converts the
 * OrderDetail into the ShowOrderCancelledDialog event. The schedule reason adds a check on the
 * order, and unscheduled orders fall back to the generic reorder mapper. The class keeps no state,
 * so calls can come in any order and repeat freely.
 */
package app.factory.waiting

import app.order.action.OrderDialogEvent
import app.order.state.ChangeAction
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToChangeAddressReOrderDialogActionMapper
import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToChangeItemReOrderDialogActionMapper
import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToChangeOrderScheduleDialogMapper
import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToChangePaymentTypeReOrderDialogActionMapper
import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToCustomerNotFoundDialogActionMapper
import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToGenericReOrderDialogActionMapper
import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToMissingVoucherCancelledDialogMapper

/**
 * Each mapper serves one reason, except the generic one, which serves OTHER as well as the
 * schedule reason for unscheduled orders.
 */
class DefaultCancelledOrderDialogProvider(
    private val genericReOrderCancelledDialogActionMapper: OrderDetailToGenericReOrderDialogActionMapper,
    private val missingVoucherCancelledDialogMapper: OrderDetailToMissingVoucherCancelledDialogMapper,
    private val changeItemReOrderDialogActionMapper: OrderDetailToChangeItemReOrderDialogActionMapper,
    private val changePaymentTypeDialogMapper: OrderDetailToChangePaymentTypeReOrderDialogActionMapper,
    private val changeAddressReOrderDialogMapper: OrderDetailToChangeAddressReOrderDialogActionMapper,
    private val changeOrderScheduleDialogMapper: OrderDetailToChangeOrderScheduleDialogMapper,
    private val customerNotFoundDialogMapper: OrderDetailToCustomerNotFoundDialogActionMapper
) : CancelledOrderDialogProvider {

    /**
     * Only scheduled orders get the change-schedule dialog. For an unscheduled order, a schedule
     * change reason gets the same generic reorder dialog that OTHER produces.
     */
    private fun resolveScheduleDialog(orderDetail: OrderDetail): OrderDialogEvent.ShowOrderCancelledDialog {
        return if (orderDetail.details.isScheduled) {
            changeOrderScheduleDialogMapper.mapFrom(orderDetail)
        } else {
            genericReOrderCancelledDialogActionMapper.mapFrom(orderDetail)
        }
    }

    override fun createDialogAction(
        reason: ChangeAction,
        orderDetail: OrderDetail
    ): OrderDialogEvent.ShowOrderCancelledDialog {
        // This when has no else branch and is used as the return value, so it must cover every
        // ChangeAction value. Adding a new value stops compilation here until that value is mapped
        // to a dialog.
        return when (reason) {
            ChangeAction.OTHER -> genericReOrderCancelledDialogActionMapper.mapFrom(orderDetail)
            ChangeAction.CUSTOMER_NOT_FOUND -> customerNotFoundDialogMapper.mapFrom(orderDetail)
            ChangeAction.ADD_VOUCHER -> missingVoucherCancelledDialogMapper.mapFrom(orderDetail)
            ChangeAction.CHANGE_ITEM -> changeItemReOrderDialogActionMapper.mapFrom(orderDetail)
            ChangeAction.CHANGE_PAYMENT_METHOD -> changePaymentTypeDialogMapper.mapFrom(orderDetail)
            ChangeAction.CHANGE_ADDRESS -> changeAddressReOrderDialogMapper.mapFrom(orderDetail)
            ChangeAction.CHANGE_ORDER_SCHEDULE -> resolveScheduleDialog(orderDetail)
        }
    }
}
