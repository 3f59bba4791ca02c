/*
 * Carries a checkout's currency plus its total and wallet amounts as Long values, and writes them
 * to a Parcel field by field. Of these fields, only totalValue can be reassigned after
 * construction.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexCheckoutSummary(
    val currency: String,
    var totalValue: Long,
    val walletValue: Long
) : Parcelable {

    /**
     * Reads the string and then the two longs in the same order writeToParcel writes them. The !!
     * throws if currency was written as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeLong(totalValue)
        parcel.writeLong(walletValue)
    }

    companion object CREATOR : Parcelable.Creator<EvveDexCheckoutSummary> {
        override fun createFromParcel(parcel: Parcel): EvveDexCheckoutSummary {
            return EvveDexCheckoutSummary(parcel)
        }

        override fun newArray(size: Int): Array<EvveDexCheckoutSummary?> {
            return arrayOfNulls(size)
        }
    }
}
