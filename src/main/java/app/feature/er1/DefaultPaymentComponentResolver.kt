/*
 * Lists which payment rows an order summary needs, as SummaryItemType values in insertion order.
 * Multi-payment orders get a title and one ITEM per payment; other orders get one single-payment
 * row unless they are paid fully by balance.
 */
package app.feature.er1

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus

class DefaultPaymentComponentResolver : PaymentComponentResolver {

    override fun resolvePaymentComponents(
        order: OrderDetail,
        isMultiplePaymentOrder: Boolean,
        isFullBalanceOrder: Boolean
    ): List<SummaryItemType> = mutableListOf<SummaryItemType>().apply {
        if (isMultiplePaymentOrder) {
            add(SummaryItemType.TITLE)
            order.orderPayments.payments.forEach {
                add(SummaryItemType.ITEM)
            }
        } else if (!isFullBalanceOrder) {
            add(SummaryItemType.SINGLE_PAYMENT_ITEM)
        }

        // Checked independently of the branch above, so two payments on a cancelled online order
        // give TITLE, ITEM, ITEM, REFUND_ITEM.
        if (order.lastStatus == OrderStatus.CANCELLED && order.orderPayments.isOnline) {
            add(SummaryItemType.REFUND_ITEM)
        }
    }
}
