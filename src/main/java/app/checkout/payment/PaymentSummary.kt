/*
 * Models, as a closed set of parcelable variants, how a checkout is paid: wholly from a wallet
 * balance, split between a payment method and a wallet, or by one method that may be offline.
 */
package app.checkout.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

sealed class PaymentSummary : Parcelable {

    @Parcelize
    data class FullBalancePayment(
        val brandIcon: String,
        val walletAmount: BigDecimal
    ) : PaymentSummary()

    /**
     * Each share of a split payment keeps its own icon, description and BigDecimal amount.
     */
    @Parcelize
    data class CombinedPayment(
        val paymentBrandIcon: String,
        val paymentDescription: String,
        val paymentAmount: BigDecimal,
        val walletBrandIcon: String,
        val walletDescription: String,
        val walletAmount: BigDecimal,
    ) : PaymentSummary()

    @Parcelize
    data class SinglePayment(
        val brandIcon: String,
        val paymentTitle: String,
        val paymentSubtitle: String,
        val isPaymentOffline: Boolean
    ) : PaymentSummary()
}
