/*
 * Pairs a card number title with its accessibility text and parcels them as two strings, title
 * first.
 */
package com.evvedex.movilepaysdk.domain.dralatec

import android.os.Parcel
import android.os.Parcelable

data class ValueCardNumber(
    val title: String,
    val accessibilityText: String
) : Parcelable {

    /**
     * Reads the title, then the accessibility text; the order must match writeToParcel, and a null
     * string throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(accessibilityText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValueCardNumber> {
        override fun createFromParcel(parcel: Parcel): ValueCardNumber {
            return ValueCardNumber(parcel)
        }

        override fun newArray(size: Int): Array<ValueCardNumber?> {
            return arrayOfNulls(size)
        }
    }
}
