/*
 * Parcelable result of card verification, carrying the method code and card number.
 */
package app.payment.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyCardResult(
    val verifyCard: Boolean,
    val methodCode: String,
    val cardNumber: String
) : Parcelable
