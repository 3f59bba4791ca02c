/*
 * Parcelable arguments for an authentication bottom sheet, with Google and error flags both
 * defaulting to false.
 */
package app.auth.sheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthenticationMethodsBottomSheetArgs(
    val showGoogle: Boolean = false,
    val showError: Boolean = false
) : Parcelable
