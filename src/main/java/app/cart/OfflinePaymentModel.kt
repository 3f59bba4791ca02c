/*
 * Works out how much of a cart's total the payment source's wallet balance can pay, and whether it
 * pays all of it. Each amount goes through getEligiblePaymentSource and falls back to zero when
 * that returns null.
 */
package app.cart

import app.order.extensions.isCustomerLogged
import app.order.extensions.isTakeAwayModeSelected
import app.order.extensions.orderTotalValue
import app.payment.model2.PaymentChannel
import app.payment5.PaymentSourceModel
import util.numeric.orZero
import java.math.BigDecimal

data class OfflinePaymentModel(
    val availablePaymentMethodCodes: List<String> = emptyList(),
    val availablePaymentType: List<String> = emptyList(),
    val additionalParameters: Map<String, String> = emptyMap(),
    val paymentSource: PaymentSourceModel? = null
) {

    /**
     * Computed once at construction and null when any link in the chain is missing.
     */
    val paymentType: PaymentChannel? = paymentSource?.paymentMethod?.type?.code

    fun getEligiblePaymentSource(cart: Cart?): PaymentSourceModel? {
        return cart?.run {
            val isOfflinePayment = paymentType == PaymentChannel.OFFLINE
            // Requires a logged-in customer; offline sources are excluded in take-away mode
            if (isCustomerLogged() && (!isTakeAwayModeSelected() || !isOfflinePayment)) paymentSource
            else null
        }
    }

    /**
     * The total minus the payable balance, with a negative difference turned into zero: a total of
     * 50 and a max of 30 gives 20.
     */
    fun getRemainingAmount(cart: Cart?): BigDecimal {
        return getEligiblePaymentSource(cart)?.run {
            (cart.orderTotalValue - getMaxPaymentAmount(cart))
                .takeIf { it >= BigDecimal.ZERO }.orZero()
        }.orZero()
    }

    /**
     * The balance is capped at the order total and is zero when disabled or absent: a total of 50
     * with a balance of 30 gives 30, and a balance of 80 gives 50.
     */
    fun getMaxPaymentAmount(cart: Cart?): BigDecimal {
        return getEligiblePaymentSource(cart)?.run {
            walletBalance?.let { wallet ->
                val balanceAmountPaidCalculated =
                    cart.orderTotalValue.min(wallet.balance.orZero())
                balanceAmountPaidCalculated.takeIf { wallet.isBalanceEnabled }
            }
        }.orZero()
    }

    /**
     * True only when a positive balance covers the whole total.
     */
    fun isPaymentAllowed(cart: Cart?): Boolean {
        val maxPaymentAmount = getMaxPaymentAmount(cart)
        return maxPaymentAmount > BigDecimal.ZERO &&
                maxPaymentAmount >= cart.orderTotalValue
    }
}
