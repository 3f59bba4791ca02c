/*
 * Parcelable arguments for the reputation screen; merchantName may be null.
 */
package app.factory.reputation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReputationScreenArgs(
    val merchantUuid: String,
    val merchantName: String?
) : Parcelable
