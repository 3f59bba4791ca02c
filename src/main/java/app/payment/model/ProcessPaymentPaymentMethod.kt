/*
 * Describes one method's share of a payment: a BigDecimal amount plus an optional token, change
 * and wallet account, with isFullBalance defaulting to false.
 */
package app.payment.model

import java.math.BigDecimal

data class ProcessPaymentPaymentMethod(
        val paymentMethodModel: PaymentMethodGroup,
        val amount: BigDecimal,
        val token: String? = null,
        val change: BigDecimal? = null,
        val walletAccountId: String? = null,
        val isFullBalance: Boolean = false
)
