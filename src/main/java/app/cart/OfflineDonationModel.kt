/*
 * Works out the offline donation a cart carries, based on the chosen campaign, the plugin config
 * and the allowed payment methods. getDonationAmount checks the cart first, then uses either the
 * round-up remainder or the stored selected value. A failed validity check also clears the stored
 * value, so the check has a side effect.
 */
package app.cart

import app.common.orFalse
import app.order.extensions.isValvaLiaPluginVisible
import app.order.extensions.orderTotalValue
import app.order.extensions.selectedPaymentMethodCode
import app.order.extensions.selectedPaymentMethodTypeCode
import util.numeric.orZero
import java.math.BigDecimal

data class OfflineDonationModel(

    private var selectedValue: BigDecimal = BigDecimal.ZERO,

    val selectedCampaign: DonationConfigurationModel.DonationCampaignModel? = null,
    val pluginConfig: DonationConfigurationModel.DonationPluginConfigModel? = null,
    val allowedPaymentMethodsMessage: String = "",
    val isFirstPluginInteraction: Boolean = true,
    private val allowedPaymentMethods: List<DonationPaymentMethodModel> = listOf(),
    val shouldSendPrintDonationEvent: Boolean = true,
    val isRoundUpChecked: Boolean = false,
) {

    fun getDonationAmount(cart: Cart?): BigDecimal {
        if (cart == null || !isValidForCart(cart = cart)) return BigDecimal.ZERO

        // When round-up applies, the stored selected value is ignored: the amount is the remainder
        // if round-up is checked, otherwise zero.
        return if (isRoundUpEligible(cart = cart)) {
            (if (isRoundUpChecked) roundUpRemainder(cart) else BigDecimal.ZERO).orZero()
        } else {
            selectedValue
        }
    }

    fun isValidForCart(cart: Cart?): Boolean {
        val paymentType = cart.selectedPaymentMethodCode
        val paymentGroup = cart.selectedPaymentMethodTypeCode

        val isValid = isCartEligible(cart) && paymentType != null && paymentGroup != null &&
                allowedPaymentMethods.any { paymentType == it.paymentMethodCode && paymentGroup == it.paymentTypeCode }
        // Resets the stored value in place, so later reads return zero even if the cart becomes
        // valid again.
        if (!isValid) selectedValue = BigDecimal.ZERO
        return isValid
    }

    fun isCartEligible(cart: Cart?): Boolean {
        return !cart.isValvaLiaPluginVisible() && selectedCampaign != null && pluginConfig != null
    }

    fun isRoundUpEligible(cart: Cart?): Boolean {
        val remainder = roundUpRemainder(cart)
        return remainder >= pluginConfig?.roundUpConfig?.minimumValue.orZero() && pluginConfig?.roundUpConfig?.isAvailable.orFalse()
    }

    /**
     * Gap to the next whole amount: a total of 12.30 has int part 12, decimal part 0.30 and
     * remainder 0.70, while 12.00 gives zero.
     */
    private fun roundUpRemainder(cart: Cart?): BigDecimal {
        val totalValue = cart.orderTotalValue
        val intPart = BigDecimal.valueOf(totalValue.toInt().toLong())
        val decimalPart = totalValue.subtract(intPart)
        return if (decimalPart > BigDecimal.ZERO) BigDecimal.ONE.subtract(decimalPart) else BigDecimal.ZERO
    }
}
