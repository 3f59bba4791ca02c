/*
 * Pairs a CommonComponentStyle with text and parcels the style as its enum name.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class CommonRewardLabel(
    val style: CommonComponentStyle,
    val text: String
) : Parcelable {
    /**
     * valueOf needs the exact name written by writeToParcel, for example "SMALL"; an unknown name
     * throws IllegalArgumentException, and a null one throws first through !!.
     */
    constructor(parcel: Parcel) : this(
        style = CommonComponentStyle.valueOf(parcel.readString()!!),
        text = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(style.name)
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CommonRewardLabel> {
        override fun createFromParcel(parcel: Parcel): CommonRewardLabel = CommonRewardLabel(parcel)

        override fun newArray(size: Int): Array<CommonRewardLabel?> = arrayOfNulls(size)
    }
}
