package br.com.miretec.order.delivery.commons.domain.usecase

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import app.payment.flags.MultiplePaymentOrderEnabled

/**
 * Implementation of [IsMultiplePaymentOrderUseCase] that determines if an order is a multiple payment order.
 *
 * Both conditions must be true:
 * 1. Feature availability through [MultiplePaymentOrderEnabled] service
 * 2. Presence of multiple payment data in the order
 *
 * @property multiplePaymentService Service providing feature flag for multiple payment
 */
class IsMultiplePaymentOrder(
    private val multiplePaymentService: MultiplePaymentOrderEnabled
) : IsMultiplePaymentOrderUseCase {

    /**
     * Evaluates whether an order qualifies as a multiple payment order.
     *
     * The method checks two conditions:
     * 1. The feature is enabled via the service flag
     * 2. The order contains multiple payment data
     *
     * @param order The complete order information containing payment details
     * @return true if both conditions are met, false otherwise
     */
    override operator fun invoke(order: OrderDetail): Boolean {
        // Both values are always computed; the flag does not short-circuit the payment data check.
        val isMultiplePaymentOrderEnabled = multiplePaymentService.isEnabled()
        val hasMultiplePaymentData = order.orderPayments.hasMultiplePaymentData()
        // Either the disabled feature flag or missing multiple payment data makes this false.
        return isMultiplePaymentOrderEnabled && hasMultiplePaymentData
    }
}
