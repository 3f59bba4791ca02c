package app.binder

import android.os.Parcelable
import app.navigation.AccessPoint2
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the secure-code dialog, as PaymentActionLauncher fills them from the selected card:
 * paymentType carries the first brand's CVV rule and paymentCreditBrandImageUrl its brand name.
 */
@Parcelize
data class CardSecureCodeArgs(
    val cardNumber: String,
    val paymentMethodId: String,
    val paymentMethodName: String,
    val paymentMethod: String,
    val paymentType: String,
    val paymentCreditBrandImageUrl: String,
    val accessPoint: AccessPoint2
) : Parcelable
