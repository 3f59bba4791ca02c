/*
 * Describes one reward-origin row as seven strings, passes its identifier to DetailItem, and
 * copies all seven strings to and from a Parcel in one fixed order.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexRewardOriginItem(
    val identifier: String,
    val title: String,
    val firstLabel: String,
    val secondLabel: String,
    val thirdLabel: String,
    val accessibilityText: String,
    val accessibilityTitle: String
): DetailItem(identifier), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flags are written, so all seven strings sit back to back, and a reader that
        // skipped or reordered one would shift every later field.
        parcel.writeString(identifier)
        parcel.writeString(title)
        parcel.writeString(firstLabel)
        parcel.writeString(secondLabel)
        parcel.writeString(thirdLabel)
        parcel.writeString(accessibilityText)
        parcel.writeString(accessibilityTitle)
    }

    companion object CREATOR : Parcelable.Creator<EvveDexRewardOriginItem> {
        override fun createFromParcel(parcel: Parcel): EvveDexRewardOriginItem {
            // Each !! throws a NullPointerException if its slot held null, matching the non-null
            // properties.
            return EvveDexRewardOriginItem(
                identifier = parcel.readString()!!,
                title = parcel.readString()!!,
                firstLabel = parcel.readString()!!,
                secondLabel = parcel.readString()!!,
                thirdLabel = parcel.readString()!!,
                accessibilityText = parcel.readString()!!,
                accessibilityTitle = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EvveDexRewardOriginItem?> {
            return arrayOfNulls(size)
        }
    }

}
