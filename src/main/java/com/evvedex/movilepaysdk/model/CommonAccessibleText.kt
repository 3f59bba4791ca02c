/*
 * Parcelable pair of display text and its accessibility text.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class CommonAccessibleText(
    val text: String,
    val accessibilityText: String
) : Parcelable {
    /**
     * Reads text, then accessibilityText, in writeToParcel's order. A null string in the parcel
     * throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(accessibilityText)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonAccessibleText> {
            override fun createFromParcel(parcel: Parcel) = CommonAccessibleText(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CommonAccessibleText>(size)
        }
    }
}
