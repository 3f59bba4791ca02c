/*
 * Wraps an order's payment list and answers payment-type questions by checking only the first
 * entry against the online or offline model; those checks return false when that entry is missing
 * or of the other kind.
 */
package br.com.miretec.order.delivery.commons.domain.model

import app.common.isTrue
import app.ui.longCentsToDecimal

data class OrderPayments(
    val total: Total,
    val payments: List<PaymentModel>,
    val fallbackPaymentType: String? = null,
    val serviceFee: Long? = null
) {

    /**
     * Null when payments is empty; set once at construction.
     */
    val payment = payments.firstOrNull()

    fun hasMultiplePaymentData(): Boolean = payments.size > 1

    val isOnline: Boolean
        get() = payment is PaymentModel.OnlineModel

    fun isDigitalWallet(): Boolean {
        return payment is PaymentModel.OnlineModel && payment.digitalWallet != null
    }

    fun isFullBalancePayment(): Boolean {
        return if (payment is PaymentModel.OnlineModel) {
            // Compares the used wallet balance with total.value converted from cents; a missing
            // wallet gives null, so the result is false.
            payment.digitalWallet?.usedBalanceValue == total.value.longCentsToDecimal()
        } else false
    }

    fun isIFoodEnterprise(): Boolean =
        if (payment is PaymentModel.OnlineModel) payment.isIFoodEnterprise else false

    fun isIFoodMealVoucher(): Boolean =
        if (payment is PaymentModel.OnlineModel) payment.isIFoodMealVoucher else false

    fun isMoneyPayment(): Boolean = if (payment is PaymentModel.OfflineModel) payment.isCash else false

    fun isNoBalancePayment(): Boolean =
        if (payment is PaymentModel.OnlineModel) payment.digitalWallet?.isNoBalance().isTrue() else false

    fun isPartialPayment(): Boolean {
        // Also true for an online payment without a wallet, because the null used balance never
        // equals the total.
        return when (payment) {
            is PaymentModel.OnlineModel ->
                payment.digitalWallet?.usedBalanceValue != total.value.longCentsToDecimal()
            else -> false
        }
    }

    fun isPix(): Boolean = if (payment is PaymentModel.OnlineModel) payment.isPix else false

    fun isQrCodePayment(): Boolean = payment is PaymentModel.OnlineModel && payment.qrCode != null

}
