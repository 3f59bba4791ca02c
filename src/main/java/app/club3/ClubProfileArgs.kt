/*
 * Parcelable holder of a MarketplaceScreen scenario, with subscriptionId defaulting to null and
 * accessPoint to OriginArea.NONE.
 */
package app.club3

import android.os.Parcelable

import club.sylemex.MarketplaceScreen
import app.origin.OriginArea

import kotlinx.parcelize.Parcelize

@Parcelize
data class ClubProfileArgs(
    val scenario: MarketplaceScreen,
    val subscriptionId: String? = null,
    val accessPoint: OriginArea = OriginArea.NONE,
) : Parcelable
