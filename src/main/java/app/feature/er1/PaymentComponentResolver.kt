/*
 * Contract for choosing which payment summary rows, as SummaryItemType values, an order shows,
 * given its multi-payment and full-balance flags.
 */
package app.feature.er1

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

/**
 * Interface for resolving payment-related display components
 */
interface PaymentComponentResolver {
    fun resolvePaymentComponents(
        order: OrderDetail,
        isMultiplePaymentOrder: Boolean,
        isFullBalanceOrder: Boolean
    ): List<SummaryItemType>
}
