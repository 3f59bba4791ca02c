/*
 * Carries a donation extra value, an optional previous value and an optional campaign id and name;
 * @Parcelize generates the Parcelable code.
 */
package donation.args

import android.os.Parcelable
import app.core.factory3.DonationExtraValueUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DonationCustomValueArgs(
    val extraValue: DonationExtraValueUIModel,
    val previousValue: Double?,
    val campaignId: String?,
    val campaignName: String?
) : Parcelable
