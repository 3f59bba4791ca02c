package br.com.miretec.order.delivery.commons.domain.usecase

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

/**
 * Use case interface for determining if an order uses multiple payment methods.
 *
 * The evaluation is based on two criteria:
 *
 * 1. Feature availability through feature flag
 * 2. Presence of multiple payment data in the order
 */
interface IsMultiplePaymentOrderUseCase {
    /**
     * True only when the feature flag is enabled and the order carries multiple payment data.
     */
    operator fun invoke(order: OrderDetail): Boolean
}
