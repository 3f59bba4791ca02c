/*
 * Parcelable arguments for a card-brand list screen; no field has a default, so callers must pass
 * all four, including the nullable ones.
 */
package app.payment.args

import android.os.Parcelable
import app.navigation.AccessPoint2
import app.navigation.PaymentListType
import app.payment.model.AddablePaymentComponentModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardBrandListArgs(
    val paymentModel: AddablePaymentComponentModel,
    val merchantId: String?,
    val accessPoint: AccessPoint2,
    val paymentListType: PaymentListType?,
): Parcelable
