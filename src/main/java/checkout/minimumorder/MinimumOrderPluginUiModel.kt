/*
 * Compares the minimum order amount with the subtotal to decide whether the minimum-order message
 * is needed.
 */
package checkout.minimumorder

import java.math.BigDecimal

internal data class MinimumOrderPluginUiModel(
    val minimumOrderMessage: String?,
    val minimumOrderAmount: BigDecimal,
    val orderSubtotal: BigDecimal
) {

    val shouldDisplayMinimumOrderMessage: Boolean
        get() = !isMinimumOrderReached

    val remainingAmount: BigDecimal
        get() = minimumOrderAmount.subtract(orderSubtotal)

    /**
     * Zero remaining counts as reached, so a minimum of 20 with a subtotal of 20 hides the
     * message.
     */
    val isMinimumOrderReached
        get() = remainingAmount <= BigDecimal.ZERO
}
