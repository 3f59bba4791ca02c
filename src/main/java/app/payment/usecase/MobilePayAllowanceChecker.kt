/*
 * Declares a yes-or-no check on a payment method group, taking an optional list of allowed brands
 * and an optional amount.
 */
package app.payment.usecase

import app.payment.model.EvveDexAllowedBrand
import app.payment.model.PaymentMethodGroup
import java.math.BigDecimal

interface MobilePayAllowanceChecker {
    operator fun invoke(
        payment: PaymentMethodGroup,
        evveDexAllowedBrand: List<EvveDexAllowedBrand> = emptyList(),
        amount: BigDecimal? = null,
    ): Boolean
}
