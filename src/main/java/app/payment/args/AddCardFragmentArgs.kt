/*
 * Parcelable arguments for an add-card screen, generated by Parcelize; callers must give the list
 * type and payment method, while the other four fields default to null or AccessPoint2.WALLET.
 */
package app.payment.args

import android.os.Parcelable
import app.navigation.AccessPoint2
import app.navigation.PaymentListType
import app.payment.model2.PaymentMethodType2
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddCardFragmentArgs(
    val paymentListType: PaymentListType,
    val paymentMethod: PaymentMethodType2,
    val paymentBrandId: String? = null,
    val merchantId: String? = null,
    val accessPoint: AccessPoint2 = AccessPoint2.WALLET,
    val paymentDiscountMessage: String? = null
): Parcelable
