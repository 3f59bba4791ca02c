/*
 * Pairs an int value with a text and parcels them as an int followed by a string.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class CommonValueText(
    val value: Int,
    val text: String
) : Parcelable {
    /**
     * Reading the int first mirrors writeToParcel; swapping either order would misread the data,
     * and a null text throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CommonValueText> {
        override fun createFromParcel(parcel: Parcel): CommonValueText = CommonValueText(parcel)

        override fun newArray(size: Int): Array<CommonValueText?> = arrayOfNulls(size)
    }
}
