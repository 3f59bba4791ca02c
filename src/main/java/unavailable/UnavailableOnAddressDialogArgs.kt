/*
 * Parcelable dialog arguments holding the merchant and current addresses; merchantType may be
 * null.
 */
package unavailable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnavailableOnAddressDialogArgs(
    val merchantAddress: String,
    val currentAddress: String,
    val merchantType: String?
) : Parcelable
