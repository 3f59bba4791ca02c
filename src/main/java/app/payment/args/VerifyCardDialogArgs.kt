/*
 * Parcelable dialog arguments carrying a method code and card number, both required and non-null.
 */
package app.payment.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyCardDialogArgs(
    val methodCode: String,
    val cardNumber: String
) : Parcelable
