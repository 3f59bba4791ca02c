/*
 * Holds fragment arguments as a Parcelable through Parcelize so they fit in a Bundle; only
 * showQrCodeOption and accessPoint cannot be null.
 */
package galsavex.args

import android.os.Parcelable
import app.navigation.AccessPoint2
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalsaVexFragmentArgs(
    val pageId: String?,
    val walletId: String?,
    val showQrCodeOption: Boolean,
    val accessPoint: AccessPoint2,
    val totalPaymentHighlights: String?,
): Parcelable
