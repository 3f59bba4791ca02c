package app.resume

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the payment resume screen: the BR Code read from the QR code, as scanned.
 */
@Parcelize
data class ResumeArgs(
    val rawBrCode: String
) : Parcelable
