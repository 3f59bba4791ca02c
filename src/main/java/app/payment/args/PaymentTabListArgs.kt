/*
 * Parcelable arguments for a payment tab list, carrying the order total and an optional wallet
 * balance as BigDecimal alongside merchant, selection and flag values, with no defaults.
 */
package app.payment.args

import android.os.Parcelable
import app.navigation.AccessPoint2
import app.payment3.SelectedPayment
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class PaymentTabListArgs(
    val merchantId: String,
    val totalOrder: BigDecimal,
    val walletBalance: BigDecimal?,
    val isBalanceEnabled: Boolean,
    val isTakeAway: Boolean,
    val selectedPayment: SelectedPayment?,
    val tags: String?,
    val isFromTalleNor: Boolean,
    val accessPoint: AccessPoint2
): Parcelable
