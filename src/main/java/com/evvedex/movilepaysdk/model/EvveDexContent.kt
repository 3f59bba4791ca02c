/*
 * Holds a currency, a balance and two display flags, and turns them into a Parcel and back.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexContent(
        val currency: String,
        val balance: Long,
        val showWidget: Boolean,
        val canBeUsed: Boolean
) : Parcelable {

    /**
     * Must read in the same order that writeToParcel writes: the string, the long, then the two
     * flag ints.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeLong(balance)
        // Each flag is stored as the int 1 or 0. The private constructor turns any nonzero int
        // back into true, so a true flag written as 1 reads back as true.
        parcel.writeInt(if (showWidget) 1 else 0)
        parcel.writeInt(if (canBeUsed) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<EvveDexContent> {
        override fun createFromParcel(parcel: Parcel): EvveDexContent {
            return EvveDexContent(parcel)
        }

        override fun newArray(size: Int): Array<EvveDexContent?> {
            return arrayOfNulls(size)
        }
    }
}
