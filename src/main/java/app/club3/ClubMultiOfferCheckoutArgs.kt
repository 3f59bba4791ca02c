/*
 * Holds the same fields as ClubCheckoutArgs, packed as its own Parcelable type.
 */
package app.club3

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ClubMultiOfferCheckoutArgs(val clubId: String, val groupId: String, val deeplinkParams: Map<String, String>?) : Parcelable
