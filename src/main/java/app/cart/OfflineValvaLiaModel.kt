/*
 * Tracks a tip for carts that support order tracking and have a delivery mode selected, and
 * exposes the tip only while the selected payment method is one of the allowed ones.
 * getSelectedTip checks availability first and then the payment method. A failed payment check
 * zeroes the stored tip.
 */
package app.cart

import app.common.orFalse
import app.order.extensions.isDeliveryModeSelected
import app.order.extensions.isOrderTrackingSupported
import app.order.extensions.selectedPaymentMethodCode
import app.order.extensions.selectedPaymentMethodTypeCode
import java.math.BigDecimal

data class OfflineValvaLiaModel(

    private var selectedValue: BigDecimal = BigDecimal.ZERO,

    val pluginConfig: ValvaLiaPluginConfigurationModel? = null,
    val shouldSendPrintValvaLiaEvent: Boolean = true,
    private val allowedPaymentMethods: List<ValvaLiaPaymentMethodModel> = listOf(),
    val shouldLoadAllowedPaymentMethods: Boolean = true,
    val warningMessage: String? = null,
) {

    companion object {
        /**
         * Tip choices offered to the user, built from doubles; these values convert exactly, with
         * scale zero.
         */
        val presetTipValues = listOf(
            BigDecimal(0.00),
            BigDecimal(2.00),
            BigDecimal(5.00),
            BigDecimal(10.00)
        )
    }

    fun getSelectedTip(cart: Cart?): BigDecimal {
        return if (cart != null && isAvailableForCart(cart = cart) && isPaymentMethodAllowed(cart = cart))
            selectedValue
        else BigDecimal.ZERO
    }

    fun isPaymentMethodAllowed(cart: Cart?): Boolean {
        val paymentType = cart.selectedPaymentMethodCode
        val paymentGroup = cart.selectedPaymentMethodTypeCode

        val isAllowed = isAvailableForCart(cart) && paymentType != null && paymentGroup != null &&
                allowedPaymentMethods.any { paymentType == it.paymentMethodCode && paymentGroup == it.paymentTypeCode }
        // Clearing the tip here means it is not kept after a switch to a disallowed payment
        // method.
        if (!isAllowed) selectedValue = BigDecimal.ZERO
        return isAllowed
    }

    fun isAvailableForCart(cart: Cart?): Boolean {
        return pluginConfig != null && cart.isOrderTrackingSupported() && cart.isDeliveryModeSelected()
    }

    /**
     * A null cart skips the comparison entirely.
     */
    fun isTipPositive(cart: Cart?): Boolean {
        return cart?.let { getSelectedTip(cart) > BigDecimal.ZERO }.orFalse()
    }
}
