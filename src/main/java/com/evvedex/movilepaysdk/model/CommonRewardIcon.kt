/*
 * Holds an icon URL and optional text, parcelled as two strings in url-then-text order.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class CommonRewardIcon(
    val url: String,
    val text: String?
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes; a null url throws through !!, while text may stay
     * null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CommonRewardIcon> {
        override fun createFromParcel(parcel: Parcel): CommonRewardIcon = CommonRewardIcon(parcel)

        override fun newArray(size: Int): Array<CommonRewardIcon?> = arrayOfNulls(size)
    }
}
