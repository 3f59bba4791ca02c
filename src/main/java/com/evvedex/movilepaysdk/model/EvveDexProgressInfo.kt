/*
 * Holds progress text, an icon and two optional accessibility strings, and parcels them as four
 * strings in fixed order. EvveDexPointsProgressWidget nests this as its progressInfo.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexProgressInfo(
    val text: String,
    val accessibilityText: String?,
    val newAccessibilityText: String?,
    val icon: String
): Parcelable {

    /**
     * Only text and icon are forced non-null with !!. The two accessibility strings can round-trip
     * as null because writeString accepts null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(accessibilityText)
        parcel.writeString(newAccessibilityText)
        parcel.writeString(icon)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvveDexProgressInfo> = object : Parcelable.Creator<EvveDexProgressInfo> {
            override fun createFromParcel(parcel: Parcel): EvveDexProgressInfo {
                return EvveDexProgressInfo(parcel)
            }

            override fun newArray(size: Int): Array<EvveDexProgressInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
