package app.dralatec.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args for opening DralaTec flow
 */
@Parcelize
data class DralaTecHomeFragmentArgs(
    val walletAccountId: String?,
    val accessPoint: String?
): Parcelable
