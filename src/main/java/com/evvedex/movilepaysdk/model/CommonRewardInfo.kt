/*
 * Holds a text, a color string and an opacity, parcelled as two strings followed by a double.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class CommonRewardInfo(
    val text: String,
    val color: String,
    val opacity: Double
) : Parcelable {
    /**
     * The order must match writeToParcel exactly, since a Parcel carries no field names; either
     * string read as null throws through !!.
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

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CommonRewardInfo> {
        override fun createFromParcel(parcel: Parcel): CommonRewardInfo = CommonRewardInfo(parcel)

        override fun newArray(size: Int): Array<CommonRewardInfo?> = arrayOfNulls(size)
    }
}
