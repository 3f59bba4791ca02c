/*
 * Holds a card value label of three display strings and an integer amount, parcelled as three
 * strings followed by one int.
 */
package com.evvedex.movilepaysdk.domain.dralatec

import android.os.Parcel
import android.os.Parcelable

data class ValueCardLabel(
    val title: String,
    val detail: String,
    val accessibilityText: String,
    val amount: Int
) : Parcelable {

    /**
     * Fields are read in write order, strings first and then the amount; any null string throws
     * from the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(detail)
        parcel.writeString(accessibilityText)
        // The amount goes last, matching the final readInt in the constructor.
        parcel.writeInt(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValueCardLabel> {
        override fun createFromParcel(parcel: Parcel): ValueCardLabel {
            return ValueCardLabel(parcel)
        }

        override fun newArray(size: Int): Array<ValueCardLabel?> {
            return arrayOfNulls(size)
        }
    }
}
