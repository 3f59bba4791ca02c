/*
 * Parcelable wrapper that carries a PaymentResult through Android bundles and intents.
 */
package app.payment.selection

import kotlinx.parcelize.Parcelize
import app.payment.base.ParcelableModel
import app.payment4.PaymentResult

@Parcelize
data class SelectedPaymentPluginResult(
    val paymentResult: PaymentResult
) : ParcelableModel
