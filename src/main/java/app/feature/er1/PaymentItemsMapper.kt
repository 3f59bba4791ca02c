/*
 * Contract for turning an order and its chosen SummaryItemType list into PaymentSummaryItem rows
 * for display.
 */
package app.feature.er1

import app.bag.summary.PaymentSummaryItem
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

/**
 * Interface for building payment summary items
 */
interface PaymentItemsMapper {
    fun buildPaymentItems(
        order: OrderDetail,
        paymentComponent: List<SummaryItemType>
    ): List<PaymentSummaryItem>
}
