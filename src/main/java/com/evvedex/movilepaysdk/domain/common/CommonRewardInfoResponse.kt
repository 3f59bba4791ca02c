/*
 * Holds a reward label with a color string and an opacity, and parcels them as two strings then a
 * double in one fixed order.
 */
package com.evvedex.movilepaysdk.domain.common

import android.os.Parcel
import android.os.Parcelable

data class CommonRewardInfoResponse(
    val text: String,
    val color: String,
    val opacity: Double
) : Parcelable {

    /**
     * Reads text, color, then opacity, matching writeToParcel. A null for either string fails the
     * !! check and throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(color)
        parcel.writeDouble(opacity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonRewardInfoResponse> = object : Parcelable.Creator<CommonRewardInfoResponse> {
            override fun createFromParcel(parcel: Parcel): CommonRewardInfoResponse {
                return CommonRewardInfoResponse(parcel)
            }

            override fun newArray(size: Int): Array<CommonRewardInfoResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
