/*
 * Parcelable result wrapping a single PaymentActionResult so an error outcome can be passed in a
 * parcel.
 */
package plugin.results

import app.payment.base.ParcelableModel
import kotlinx.parcelize.Parcelize
import paymentaction.PaymentActionResult

@Parcelize
data class PaymentErrorPluginResult(
    val paymentActionResult: PaymentActionResult
): ParcelableModel
