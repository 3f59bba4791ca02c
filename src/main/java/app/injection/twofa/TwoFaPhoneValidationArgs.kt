/*
 * Parcelable argument carrying the single isDoubleOtp flag for phone validation.
 */
package app.injection.twofa

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TwoFaPhoneValidationArgs(val isDoubleOtp: Boolean) : Parcelable
