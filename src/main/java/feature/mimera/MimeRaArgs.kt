/*
 * Parcelable arguments carrying an order id and merchant phone number.
 */
package feature.mimera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MimeRaArgs(
    val orderId: String,
    val merchantPhoneNumber: String
) : Parcelable
