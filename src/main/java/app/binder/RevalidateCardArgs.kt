package app.binder

import android.os.Parcelable
import app.navigation.AccessPoint2
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the card revalidation dialog, as PaymentActionLauncher fills them from the card.
 */
@Parcelize
data class RevalidateCardArgs(
    val cardNumber: String,
    val paymentMethod: String,
    val paymentMethodId: String,
    val accessPoint: AccessPoint2
) : Parcelable
